import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.dravizo.api.parkingarea.Schedule;
import de.dravizo.api.webservice.jsonConverter.aiparkapi.DravizoApiModule;

import java.io.File;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Reads a JSON object of schedules and their costs in cent, and prints each schedule, whether it
 * matches a timestamp (epoch milliseconds) and its cost.
 * Usage: java -cp ... example/Example.java schedules.json 1498568470000
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper().registerModule(new DravizoApiModule());
        Map<Schedule, Integer> costs = mapper.readValue(new File(args[0]), new TypeReference<Map<Schedule, Integer>>() {});
        Timestamp timestamp = new Timestamp(Long.parseLong(args[1]));
        for (Map.Entry<Schedule, Integer> entry : costs.entrySet()) {
            boolean matches = entry.getKey().match(timestamp, false, false);
            System.out.println(entry.getKey() + " | matches " + timestamp + ": " + matches + " | " + entry.getValue() + " cent");
        }
    }
}
