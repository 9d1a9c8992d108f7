/*
 * Lets Jackson read JSON object field names as Tile, Schedule or ChargingPlugType map keys once
 * this module is registered on an ObjectMapper.
 */
package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.module.SimpleModule;

import de.dravizo.api.chargingstation.ChargingPlugType;
import de.dravizo.api.parkingarea.Schedule;
import de.dravizo.api.tile.Tile;

public class DravizoApiModule extends SimpleModule
{
  public DravizoApiModule()
  {
    this.addKeyDeserializer(Tile.class, new TileDeserializer());
    this.addKeyDeserializer(Schedule.class, new ScheduleDeserializer());
    this.addKeyDeserializer(ChargingPlugType.class, new ChargingPlugTypeDeserializer());
  }
}
