/*
 * Turns the JSON value of a filters property into a list of ParkingAreaDataFilter values. The
 * whole value is read as a tree. An object becomes an empty list. Each element of an array is
 * turned into its text, stripped of quote characters and passed to ParkingAreaDataFilter.valueOf,
 * keeping array order.
 */
package de.dravizo.api.requestsResponse;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.dravizo.api.parkingarea.ParkingAreaDataFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FiltersDeserializer extends StdDeserializer<List<ParkingAreaDataFilter>> {

    public FiltersDeserializer() {
        // List.class is raw because a class literal cannot carry the element type.
        super(List.class);
    }

    @Override
    public List<ParkingAreaDataFilter> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        ObjectCodec oc = jp.getCodec();
        JsonNode node = oc.readTree(jp);

        // Check if it is an object like "filters":{""} and ignore them
        if (node.isObject()) {
            return new ArrayList<>();
        } else {
            List<ParkingAreaDataFilter> filters = new ArrayList<>();
            // A scalar node has no elements, so a bare string also yields an empty list; an
            // element "X" prints with its quotes, which the replaces strip to X.
            for (JsonNode content : node) {
                filters.add(ParkingAreaDataFilter.valueOf(content.toString().replace("\"", "").replace("'", "")));
            }

            return filters;
        }
    }
}
