package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.dravizo.api.parkingarea.Schedule;

import java.io.IOException;

public class ScheduleDeserializer extends KeyDeserializer
{
  /**
   * A plain mapper without this module, so key parsing ignores the configuration of the mapper
   * reading the document.
   */
  ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public Schedule deserializeKey(String s, DeserializationContext deserializationContext) throws IOException
  {
    // The key string must itself be JSON for a Schedule; a parse failure fails the read.
    try
    {
      return this.objectMapper.readValue(s, Schedule.class);
    }
    catch (IOException e)
    {
      throw deserializationContext.weirdKeyException(Schedule.class, s, e.getMessage());
    }
  }
}
