/*
 * Response body for a config lookup, documented to Swagger as a required Map. Unlike
 * GetConfigRequest, whose map holds one string per key, each key here maps to a list of strings.
 */
package de.dravizo.api.requestsResponse.getConfig;

import de.dravizo.api.parkingarea.MapEntry;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class GetConfigResponse {
    @ApiModelProperty(dataType = "java.lang.Map", required = true, position = 1)
    private MapEntry<String, List<String>> outputMap;


    /**
     * outputMap stays null until the setter or a deserializer fills it.
     */
    public GetConfigResponse() {
    }

    public GetConfigResponse(MapEntry<String, List<String>> outputMap) {
        this.outputMap = outputMap;
    }

    public MapEntry<String, List<String>> getOutputMap() {
        return outputMap;
    }

    public void setOutputMap(MapEntry<String, List<String>> outputMap) {
        this.outputMap = outputMap;
    }

    @Override
    public String toString() {
        return "GetConfigResponse{" +
                "outputMap=" + outputMap +
                '}';
    }
}
