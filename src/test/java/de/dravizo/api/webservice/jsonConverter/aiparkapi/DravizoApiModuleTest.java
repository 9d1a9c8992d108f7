/*
 * Checks that DravizoApiModule lets Jackson read map keys of type Tile, Schedule and
 * ChargingPlugType, and that SimpleKeyDeserializer alone does the same for Tile. Tile and Schedule
 * keys are JSON objects escaped inside the key string, while plug-type keys are constant names.
 * Each test also feeds a bad key and expects a JsonMappingException.
 */
package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.dravizo.api.chargingstation.ChargingPlugType;
import de.dravizo.api.parkingarea.Schedule;
import de.dravizo.api.tile.Tile;

import org.junit.jupiter.api.Test;

import java.sql.Time;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class DravizoApiModuleTest
{
  /**
   * The key is the Tile {"x":8800,"y":5373,"zoom":14} written as escaped JSON text inside a JSON
   * object key.
   */
  private static final String TILE_KEY = "{\"{\\\"x\\\":8800,\\\"y\\\":5373,\\\"zoom\\\":14}\":2}";

  private final ObjectMapper mapper = new ObjectMapper().registerModule(new DravizoApiModule());

  private static Tile tile()
  {
    Tile tile = new Tile();
    tile.setX(8800);
    tile.setY(5373);
    tile.setZoom(14);
    return tile;
  }

  @Test
  void readsTileKeys() throws Exception
  {
    Map<Tile, Integer> map = mapper.readValue(TILE_KEY, new TypeReference<Map<Tile, Integer>>() {});
    // The lookup with a freshly built tile works only because Tile's equals and hashCode compare
    // values.
    assertEquals(2, map.get(tile()));
    // A key that is not JSON cannot become a Tile.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"tile\":3}", new TypeReference<Map<Tile, Integer>>() {}));
  }

  @Test
  void readsScheduleKeys() throws Exception
  {
    // The key lists FR before MO while the expected schedule lists MO first, so the lookup depends
    // on Schedule equality ignoring the order of the days.
    String json = "{\"{\\\"days\\\":[\\\"FR\\\",\\\"MO\\\"],\\\"validFromTime\\\":\\\"08:00:00\\\",\\\"priority\\\":1}\":150}";
    Map<Schedule, Integer> map = mapper.readValue(json, new TypeReference<Map<Schedule, Integer>>() {});
    Schedule expected = new Schedule();
    expected.setDays(new ArrayList<>(List.of(Schedule.Days.MO, Schedule.Days.FR)));
    expected.setValidFromTime(Time.valueOf("08:00:00"));
    expected.setPriority(1);
    assertEquals(150, map.get(expected));
    // A key that is not a complete, well-formed schedule object fails the read.
    assertThrows(JsonMappingException.class, () -> mapper.readValue("{\"{\\\"days\\\":\\\"MO\\\"\":90}",
        new TypeReference<Map<Schedule, Integer>>() {}));
  }

  @Test
  void readsChargingPlugTypeKeys() throws Exception
  {
    Map<ChargingPlugType, Integer> map = mapper.readValue("{\"TYPE_2\":3}",
        new TypeReference<Map<ChargingPlugType, Integer>>() {});
    assertEquals(3, map.get(ChargingPlugType.TYPE_2));
    // An unknown constant name is rejected through weirdKeyException, which Jackson raises as a
    // JsonMappingException subtype.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"TYPE_9\":1}", new TypeReference<Map<ChargingPlugType, Integer>>() {}));
  }

  @Test
  void simpleKeyDeserializerReadsKeysOfItsType() throws Exception
  {
    // Only the key deserializer for Tile is registered, without the module, so this test exercises
    // SimpleKeyDeserializer by itself.
    ObjectMapper simple = new ObjectMapper()
        .registerModule(new SimpleModule().addKeyDeserializer(Tile.class, new SimpleKeyDeserializer<>(Tile.class)));
    Map<Tile, Integer> map = simple.readValue(TILE_KEY, new TypeReference<Map<Tile, Integer>>() {});
    assertEquals(2, map.get(tile()));
    assertThrows(JsonMappingException.class,
        () -> simple.readValue("{\"tile\":3}", new TypeReference<Map<Tile, Integer>>() {}));
  }
}
