package de.dravizo.api.parkingarea;

import java.util.HashMap;

/**
 * A plain map, read and written as a JSON object.
 */
public class MapEntry<K, V> extends HashMap<K, V> {
}
