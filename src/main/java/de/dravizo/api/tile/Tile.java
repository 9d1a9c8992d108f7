/*
 * Identifies a map tile by three nullable Integer indices. Equals and hashCode both use exactly x,
 * y and zoom, so two tiles built separately with the same values find the same map entry.
 */
package de.dravizo.api.tile;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A map tile, given by its x and y index at a zoom level. It is used as a map key, so it has
 * equals and hashCode.
 */
public class Tile {

    @ApiModelProperty(value = "x index of the tile", dataType = "java.lang.Integer", required = true)
    private Integer x;

    @ApiModelProperty(value = "y index of the tile", dataType = "java.lang.Integer", required = true)
    private Integer y;

    @ApiModelProperty(value = "zoom level of the tile", dataType = "java.lang.Integer", required = true)
    private Integer zoom;

    public Tile() {
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain Tile.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Tile tile = (Tile) o;
        // Objects.equals counts two nulls as equal, so tiles whose fields are all unset compare
        // equal.
        return Objects.equals(x, tile.x) && Objects.equals(y, tile.y) && Objects.equals(zoom, tile.zoom);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares; changing one method without the
        // other breaks map lookups by value.
        return Objects.hash(x, y, zoom);
    }

    @Override
    public String toString() {
        return "Tile{" +
                "x=" + x +
                ", y=" + y +
                ", zoom=" + zoom +
                '}';
    }
}
