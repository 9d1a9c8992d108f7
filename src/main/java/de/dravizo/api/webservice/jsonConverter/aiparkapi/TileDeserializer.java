package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.dravizo.api.tile.Tile;

import java.io.IOException;

public class TileDeserializer extends KeyDeserializer
{
  /**
   * A separate plain mapper, unaffected by the outer mapper's configuration.
   */
  ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public Tile deserializeKey(String s, DeserializationContext deserializationContext) throws IOException
  {
    // The key text must be JSON for a Tile; a parse error fails the read.
    try
    {
      return this.objectMapper.readValue(s, Tile.class);
    }
    catch (IOException e)
    {
      throw deserializationContext.weirdKeyException(Tile.class, s, e.getMessage());
    }
  }
}
