/*
 * Lists the two languages that AppConfig can hold.
 */
package com.dradefen.solution.team.movie.config;

public enum Language { English, Vietnamese }
