/*
 * Shows the categories held in AppConfig's firebaseData list as a two-column grid and opens
 * ListMovieActivity for the tapped one. onCreateView inflates and binds the RecyclerView, and
 * onViewCreated then builds one CategoryItem per category and attaches the adapter. The title of
 * each item comes from CategoryFilter in English or Vietnamese when a match exists. onItemClick
 * hands the slug and the shown title to ListMovieActivity through the "Category" and "Title"
 * extras, which that activity reads back in onCreate.
 */
package com.dradefen.solution.team.movie.categories;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.flexibleadapter.CategoryItem;
import com.dradefen.solution.team.movie.json.category.CategoryFilter;
import com.dradefen.solution.team.movie.json.firebase.Category;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.dradefen.solution.team.movie.views.SpacingItemDecoration;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener {
  private Unbinder unbinder;
  @BindView(R.id.recycler_view)
  RecyclerView listCategory;

  private FlexibleAdapter adapter;
  /**
   * Backing list handed to the adapter; it is cleared before each rebuild so that a recreated view
   * does not append the same categories twice.
   */
  private List<CategoryItem> categoryItems = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_categories, container, false);
    // The Unbinder is kept so onDestroyView() can clear the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Must run after onCreateView, because loadCategories uses the bound listCategory.
    loadCategories();
  }

  @Override
  public void onDestroyView() {
    // unbinder is null if onDestroyView() runs before onCreateView bound anything.
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Unbinding comes before the superclass call so the view references are cleared while the
    // fragment still tracks its view.
    super.onDestroyView();
  }

  private void loadCategories() {
    setTitleResource(R.string.title_category);
    hideSearchButton();
    categoryItems.clear();
    CategoryFilter categoryFilter = new CategoryFilter();
    boolean isEnglishLanguage = AppUtils.isEnglishLanguage(getContext());
    for (Category category : AppConfig.getInstance().firebaseData.listCategory) {
      // The slug is the item's id, and it is also the value later sent as the "Category" extra.
      CategoryItem categoryItem = new CategoryItem(category.slug);
      categoryItem.category = category;
      String title = category.name;
      // The lookup is by display name; a null result means no translation, so the raw
      // category.name stays as the title.
      CategoryFilter.CategoryData categoryData = categoryFilter.getCategory(category.name);
      if (null != categoryData) {
        title = isEnglishLanguage ? categoryData.en : categoryData.vi;
      }
      categoryItem.setTitle(title);
      categoryItems.add(categoryItem);
    }

    // Create the Adapter
    adapter = new FlexibleAdapter(categoryItems, this);

    // This is the LayoutManager assigned to RecyclerView.
    SmoothScrollGridLayoutManager layoutManager =
        new SmoothScrollGridLayoutManager(getContext(), 2);
    listCategory.setLayoutManager(layoutManager);

    listCategory.addItemDecoration(new SpacingItemDecoration());

    listCategory.setAdapter(adapter);
    // Requests the banner from BaseFragment only after the list is in place.
    loadBannerAd();
  }

  @Override
  public boolean onItemClick(View view, int position) {
    CategoryItem categoryItem = (CategoryItem) adapter.getItem(position);
    // Returning false tells the adapter the click was not handled when no item is found at that
    // position.
    if (null == categoryItem) {
      return false;
    }

    Intent intent = new Intent(getContext(), ListMovieActivity.class);
    // These extra keys must match the ones ListMovieActivity.onCreate checks, or the list opens
    // with an empty category and the default title.
    intent.putExtra("Category", categoryItem.category.slug);
    intent.putExtra("Title", categoryItem.getTitle());
    startActivity(intent);

    return true;
  }
}
