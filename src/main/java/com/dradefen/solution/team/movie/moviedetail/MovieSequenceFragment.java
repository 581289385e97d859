/*
 * Shows one grid tile per episode of the inherited movie and keeps a per-movie record in Realm of
 * the last episode played and the episodes watched. onCreateView binds the views and opens the
 * Realm. onViewCreated then builds the tiles and the adapter, and loadSeenState marks tiles from
 * the stored record, or creates the record on a first visit. A tile click runs selectSequence,
 * which moves the border, marks the tile watched, saves the record and has the hosting
 * MovieDetailActivity play that episode.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.database.MovieDatabase;
import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.flexibleadapter.SequenceItem;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.dradefen.solution.team.movie.views.GridSpacingDecoration;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MovieSequenceFragment extends BaseMovieDetailFragment implements FlexibleAdapter.OnItemClickListener {
    private Unbinder unbinder;
    private  FlexibleAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView listSequence;
    @BindView(R.id.empty_warning)
    View emptyWarning;

    private List<SequenceItem> sequenceItems = new ArrayList<>();

    private Realm database;

    /**
     * Episode numbers as strings, parsed from the stored comma-separated watched list.
     */
    private ArrayList<String> seenSequences = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_movie_sequences, container, false);
        unbinder = ButterKnife.bind(this, view);
        // setupList and selectSequence both use this Realm, so views must be created before either
        // runs.
        database = MovieDatabase.getRealm();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private void setupList() {
        // With no movie, the tiles, adapter and seen state are all left unset.
        if (movie == null) return;

        sequenceItems.clear();
        // A count of 3 gives item ids Sequence_0 to Sequence_2 with episode numbers 1 to 3. The
        // first tile has the border until loadSeenState moves it. selectSequence matches tiles by
        // these ids.
        for (int i = 0; i < movie.getSequence(); i++) {
            SequenceItem item = new SequenceItem("Sequence_" + i);
            item.episodeNumber = i + 1;
            item.borderVisible = (i == 0);
            sequenceItems.add(item);
        }
        adapter = new FlexibleAdapter<SequenceItem>(sequenceItems, this);
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getActivity(), 3);
        listSequence.addItemDecoration(new GridSpacingDecoration());
        // emptyWarning stands in for the grid while the adapter holds no items, as when the movie
        // has no episodes.
        EmptyViewHelper.create(adapter, emptyWarning);

        listSequence.setLayoutManager(layoutManager);
        listSequence.setAdapter(adapter);

        // loadSeenState changes flags on the same item objects the adapter already holds.
        loadSeenState();
    }

    public void loadSeenState() {
        // A movie without episodes gets no stored record.
        if (movie.getSequence() == 0) return;

        if (getActivity() == null) return;

        RealmResults<MovieRecord> result = database.where(MovieRecord.class)
                .equalTo("movieId", movie.getMovieId())
                .findAll();
        if (null == result) return;

        // First visit: the record starts at episode 1 with watched list "1", matching the border
        // already on the first tile.
        if (result.size() == 0) {
            movie.setCurrentMovie(1);
            movie.setListMovieSeen("1");
            MovieDatabase.saveMovie(database, movie);
        } else {
            // Only the first record found for this movie id is read.
            int lastSeen = result.get(0).getCurrentMovie();

            seenSequences.addAll(parseSeenList(result.get(0).getListMovieSeen()));
            movie.setListMovieSeen(result.get(0).getListMovieSeen());
            movie.setCurrentMovie(lastSeen);

            // Each stored number n marks tile n-1, so "1,3" marks the first and third tiles. A
            // value of 0 or less is skipped.
            for (int i = 0; i < seenSequences.size(); i++) {
                if (Integer.valueOf(seenSequences.get(i)) > 0) {
                    if (sequenceItems.get(Integer.valueOf(seenSequences.get(i)) - 1) != null) {
                        sequenceItems.get(Integer.valueOf(seenSequences.get(i)) - 1).selected = true;
                    }
                }
            }

            // The border moves to the last played episode. If lastSeen is 0 or above the tile
            // count, no tile gets it.
            for (int i = 0; i < sequenceItems.size(); i++) {
                sequenceItems.get(i).borderVisible = (i == lastSeen - 1);
            }

            ((MovieDetailActivity) getActivity()).sequence = result.get(0).getCurrentMovie();
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        return selectSequence(position);
    }

    /**
     * The border moves to one tile only, while watched marks build up. Nothing happens unless the
     * host is a MovieDetailActivity.
     */
    public boolean selectSequence(int position) {
        SequenceItem item = (SequenceItem) adapter.getItem(position);
        if (item == null) return false;

        FragmentActivity _activity = getActivity();
        if (_activity != null && _activity instanceof MovieDetailActivity) {
            for (SequenceItem episode : sequenceItems) {
                if (episode.getItemId().equals(item.getItemId())) {
                    episode.borderVisible = true;
                    episode.selected = true;
                } else {
                    episode.borderVisible = false;
                }
            }

            // The number is appended even if already present, so "1,3" becomes "1,3,2" and a
            // repeat click adds another entry.
            movie.setListMovieSeen(movie.getListMovieSeen() + "," + item.episodeNumber);
            movie.setCurrentMovie(item.episodeNumber);
            MovieDatabase.saveMovie(database, movie);

            // Redraws the grid so the changed border and selected flags show.
            adapter.updateDataSet(sequenceItems, true);

            MovieDetailActivity activity = (MovieDetailActivity) _activity;
            // The activity's sequence is set before loadVideo so it plays the chosen episode.
            activity.sequence = item.episodeNumber;
            activity.loadVideo();

            return true;
        }

        return false;
    }

    /**
     * Splits on commas and drops empty pieces, so "1,,3," gives ["1", "3"].
     */
    public ArrayList<String> parseSeenList(String listSeen) {
        ArrayList<String> list = new ArrayList<>();
        if (AppUtils.isNullOrEmpty(listSeen)) return list;
        String[] arr = listSeen.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (!arr[i].isEmpty()) {
                list.add(arr[i]);
            }
        }
        return list;
    }
}
