/*
 * Wraps one nested Location that carries only a city; check location for null before reading the
 * city.
 */
package com.elrilor.ax.bean.response;

/** Where a position is: its city (empty when the server knows none there). */
public class LocationResponse {
    private Location location;

    public Location getLocation() {
        return location;
    }

    public static class Location {
        private String city;

        public String getCity() {
            return city;
        }
    }
}
