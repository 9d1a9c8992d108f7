package de.dravizo.api.chargingstation;

/**
 * The plug types of a charging station.
 */
public enum ChargingPlugType {TYPE_1, TYPE_2, CCS, CHADEMO, SCHUKO}
