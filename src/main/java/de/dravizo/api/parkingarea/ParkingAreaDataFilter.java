package de.dravizo.api.parkingarea;

/**
 * The kinds of parking-area data a request can ask for.
 */
public enum ParkingAreaDataFilter {COSTS, OCCUPANCY, CHARGING_STATIONS, LIVE_PARK_EVENTS}
