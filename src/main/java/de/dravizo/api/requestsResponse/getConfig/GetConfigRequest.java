/*
 * Request body for a config lookup that carries one map with string keys and string values.
 * Swagger documents the field as a required Map. The object is built empty and filled by a setter,
 * or built directly with the map.
 */
package de.dravizo.api.requestsResponse.getConfig;

import de.dravizo.api.parkingarea.MapEntry;

import io.swagger.annotations.ApiModelProperty;

public class GetConfigRequest {
    @ApiModelProperty(dataType = "java.lang.Map", required = true, position = 1)
    private MapEntry<String, String> inputMap;


    /**
     * inputMap stays null until the setter or a deserializer fills it.
     */
    public GetConfigRequest() {
    }

    public GetConfigRequest(MapEntry<String, String> inputMap) {
        this.inputMap = inputMap;
    }

    public MapEntry<String, String> getInputMap() {
        return inputMap;
    }

    public void setInputMap(MapEntry<String, String> inputMap) {
        this.inputMap = inputMap;
    }

    @Override
    public String toString() {
        return "GetConfigRequest{" +
                "inputMap=" + inputMap +
                '}';
    }
}
