package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import de.dravizo.api.chargingstation.ChargingPlugType;

public class ChargingPlugTypeDeserializer extends KeyDeserializer
{
  @Override
  public ChargingPlugType deserializeKey(String s, DeserializationContext deserializationContext)
  {
    // The key is the constant's name, as Jackson writes an enum map key; an unknown name prints
    // the trace and yields null.
    try
    {
      return ChargingPlugType.valueOf(s);
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
