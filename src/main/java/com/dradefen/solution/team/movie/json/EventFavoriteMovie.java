/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dradefen.solution.team.movie.json;

public class EventFavoriteMovie {
}
