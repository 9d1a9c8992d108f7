/*
 * Checks the JSON mapping of the request and response types through an ObjectMapper with
 * DravizoApiModule registered. Most cases pass a literal client JSON through roundTrip, which
 * reads it, writes it back and compares both as trees. A few fields are then checked to prove the
 * values landed in the right properties. FiltersDeserializer is called directly, outside the
 * mapper, and defaults are checked with readValue alone.
 */
package de.dravizo.api.requestsResponse;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.dravizo.api.chargingstation.ChargingPlugType;
import de.dravizo.api.parkingarea.ParkingAreaDataFilter;
import de.dravizo.api.requestsResponse.getChargingStationsForTile.GetChargingStationsForTileRequest;
import de.dravizo.api.requestsResponse.getConfig.GetConfigRequest;
import de.dravizo.api.requestsResponse.getConfig.GetConfigResponse;
import de.dravizo.api.requestsResponse.getCostsForArea.GetCostsForAreaRequest;
import de.dravizo.api.requestsResponse.getCostsForArea.GetCostsForAreaResponse;
import de.dravizo.api.requestsResponse.getCostsForParkingAreas.CostsForParkingAreasEntry;
import de.dravizo.api.requestsResponse.getCostsForParkingAreas.GetCostsForParkingAreasRequest;
import de.dravizo.api.requestsResponse.getCostsForParkingAreas.GetCostsForParkingAreasResponse;
import de.dravizo.api.requestsResponse.getDatasourcesToPublishForMergedId.ParkingAreaRequest;
import de.dravizo.api.requestsResponse.getLiveParkEvents.GetLiveParkEventsResponse;
import de.dravizo.api.requestsResponse.getOccupancyForParkingAreas.GetOccupancyForParkingAreasRequest;
import de.dravizo.api.webservice.jsonConverter.aiparkapi.DravizoApiModule;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.Currency;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each call's JSON is read as a client sends it and must be written back unchanged.
 */
class RequestsResponseJsonTest {

    /**
     * JUnit creates a new test instance per method by default, so each test gets its own mapper
     * with the module's serializers and deserializers.
     */
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new DravizoApiModule());

    private <T> T roundTrip(String json, Class<T> type) throws IOException {
        T value = mapper.readValue(json, type);
        // Comparing parsed trees ignores whitespace and field order, but any field the writer
        // adds, such as a default it fills in, fails the check.
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(value)));
        return value;
    }

    private List<ParkingAreaDataFilter> filters(String json) throws IOException {
        // Null is passed as the DeserializationContext, so these cases hold only while the paths
        // they reach do not use the context.
        return new FiltersDeserializer().deserialize(mapper.createParser(json), null);
    }

    @Test
    void filtersDeserializer() throws IOException {
        assertEquals(List.of(ParkingAreaDataFilter.COSTS, ParkingAreaDataFilter.OCCUPANCY),
                filters("[\"COSTS\", \"OCCUPANCY\"]"));
        // A JSON object instead of an array yields an empty list rather than an error.
        assertEquals(List.of(), filters("{\"\": \"\"}"));
        // An unknown filter name surfaces as a plain IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> filters("[\"PRICES\"]"));
    }

    @Test
    void getChargingStationsForTile() throws IOException {
        // Plug types are read and written by their constant names.
        GetChargingStationsForTileRequest request = roundTrip("{\"tile\": {\"x\": 8800, \"y\": 5373, \"zoom\": 14},"
                + " \"chargingStationFilter\": {\"plugTypes\": [\"TYPE_2\", \"CCS\"]}}", GetChargingStationsForTileRequest.class);
        assertEquals(14, request.getTile().getZoom());
        assertEquals(List.of(ChargingPlugType.TYPE_2, ChargingPlugType.CCS), request.getChargingStationFilter().getPlugTypes());

        // Uses readValue rather than roundTrip because the absent filter comes back as a default
        // object with an empty plug list, which writing would add.
        request = mapper.readValue("{\"tile\": {\"x\": 1, \"y\": 2, \"zoom\": 3}}", GetChargingStationsForTileRequest.class);
        assertEquals(List.of(), request.getChargingStationFilter().getPlugTypes());
    }

    @Test
    void getConfig() throws IOException {
        GetConfigRequest request = roundTrip("{\"inputMap\": {\"city\": \"Berlin\"}}", GetConfigRequest.class);
        assertEquals("Berlin", request.getInputMap().get("city"));
        GetConfigResponse response = roundTrip("{\"outputMap\": {\"city\": [\"Berlin\", \"Potsdam\"]}}", GetConfigResponse.class);
        assertEquals(List.of("Berlin", "Potsdam"), response.getOutputMap().get("city"));
    }

    @Test
    void getCosts() throws IOException {
        String entries = "{\"entries\": [{\"parkingAreaId\": 2612812, \"from\": 1498568470000, \"until\": 1498575670000}]}";
        // The same JSON feeds both request types, and from and until stay epoch milliseconds
        // through the round trip.
        assertEquals(1498575670000L, roundTrip(entries, GetCostsForAreaRequest.class).getEntries().get(0).getUntil().getTime());
        assertEquals(1498568470000L, roundTrip(entries, GetCostsForParkingAreasRequest.class).getEntries().get(0).getFrom().getTime());

        String costs = "{\"entries\": [{\"parkingAreaId\": 2612812, \"costs\": 10, \"currency\": \"CHF\"}]}";
        // Currency is read from its ISO 4217 code through java.util.Currency.
        assertEquals(Currency.getInstance("CHF"), roundTrip(costs, GetCostsForAreaResponse.class).getEntries().get(0).getCurrency());
        assertEquals(10, roundTrip(costs, GetCostsForParkingAreasResponse.class).getEntries().get(0).getCosts());
        // When currency is absent, it defaults to EUR.
        assertEquals(Currency.getInstance("EUR"),
                mapper.readValue("{\"parkingAreaId\": 1, \"costs\": 10}", CostsForParkingAreasEntry.class).getCurrency());
    }

    @Test
    void otherCalls() throws IOException {
        assertEquals(504838L, roundTrip("{\"parkingAreaId\": 504838}", ParkingAreaRequest.class).getParkingAreaId());
        GetLiveParkEventsResponse events = roundTrip("{\"parkEventsLive\": [{\"parkingAreaId\": 3376765, \"timestamp\": 1476561575000}]}",
                GetLiveParkEventsResponse.class);
        assertEquals(1476561575000L, events.getParkEventsLive().get(0).getTimestamp().getTime());
        GetOccupancyForParkingAreasRequest occupancy = roundTrip(
                "{\"timeParkingAreaId\": [{\"timestamp\": 1476561575000, \"parkingAreaId\": 3376765}]}", GetOccupancyForParkingAreasRequest.class);
        assertEquals(3376765L, occupancy.getTimeParkingAreaId().get(0).getParkingAreaId());
        // The base Request type carries limitationStrings on its own.
        assertEquals(List.of("city=Berlin"), roundTrip("{\"limitationStrings\": [\"city=Berlin\"]}", Request.class).getLimitationStrings());
    }
}
