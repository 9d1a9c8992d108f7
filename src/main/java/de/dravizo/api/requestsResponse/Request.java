/*
 * Plain bean holding a list of limitation strings; the property is hidden from the Swagger model
 * description.
 */
package de.dravizo.api.requestsResponse;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Request that contains a list of limitation strings.
 */
public class Request {

    @ApiModelProperty(hidden = true)
    private List<String> limitationStrings;

    public List<String> getLimitationStrings() {
        return limitationStrings;
    }

    public void setLimitationStrings(List<String> limitationStrings) {
        this.limitationStrings = limitationStrings;
    }
}
