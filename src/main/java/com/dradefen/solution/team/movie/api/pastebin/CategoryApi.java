package com.dradefen.solution.team.movie.api.pastebin;

import com.dradefen.solution.team.movie.json.category.CategoryList;

import retrofit2.b.f;
import retrofit2.b_2;

public interface CategoryApi {
    @f(a = "idQ4kMFt")
    b_2<CategoryList> getCategories();
}
