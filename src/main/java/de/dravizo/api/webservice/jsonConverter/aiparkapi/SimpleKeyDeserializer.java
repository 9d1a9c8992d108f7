/*
 * Reads a map key's text as JSON of the class passed to the constructor, so complex objects can
 * serve as map keys.
 */
package de.dravizo.api.webservice.jsonConverter.aiparkapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class SimpleKeyDeserializer<T> extends KeyDeserializer
{
  ObjectMapper objectMapper = new ObjectMapper();

  private Class<T> type;

  public SimpleKeyDeserializer(Class<T> type)
  {
    this.type = type;
  }

  /**
   * Parses the key string as JSON; a parse error fails the read.
   */
  @Override
  public T deserializeKey(String s, DeserializationContext deserializationContext) throws IOException
  {
    try
    {
      return this.objectMapper.readValue(s, type);
    }
    catch (IOException e)
    {
      // The context only builds the exception, so it is thrown here, carrying the key text and the
      // parse error's message.
      throw deserializationContext.weirdKeyException(type, s, e.getMessage());
    }
  }
}
