package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import de.dravizo.api.chargingstation.ChargingPlugType;

import java.io.IOException;

public class ChargingPlugTypeDeserializer extends KeyDeserializer
{
  @Override
  public ChargingPlugType deserializeKey(String s, DeserializationContext deserializationContext) throws IOException
  {
    // The key is the constant's name, as Jackson writes an enum map key; an unknown name fails the
    // read.
    try
    {
      return ChargingPlugType.valueOf(s);
    }
    catch (IllegalArgumentException e)
    {
      throw deserializationContext.weirdKeyException(ChargingPlugType.class, s, e.getMessage());
    }
  }
}
