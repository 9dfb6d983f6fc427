package app.near;

import app.timeago.Forecast;

import java.util.function.ToIntFunction;

/** Sort key of the places near a point: their distance in metres. */
public final class DistanceKey implements ToIntFunction {
    @Override
    public int applyAsInt(Object tour) {
        return ((Forecast) tour).distanceMeters;
    }
}
