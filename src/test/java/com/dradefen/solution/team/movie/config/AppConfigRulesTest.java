/*
 * Checks how AppConfig.getCurrentAd picks an ad entry. It returns null while googleAds is null,
 * while its apps list is null, and while that list is empty. Otherwise it returns the very entry
 * at adIndex.
 */
package com.dradefen.solution.team.movie.config;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.json.firebase.Ads;
import com.dradefen.solution.team.movie.json.firebase.GoogleAds;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class AppConfigRulesTest extends AppTest {

    @Test
    public void currentAdIsTheAdIndexthAppOrNullWithoutApps() {
        AppConfig config = AppConfig.getInstance();
        config.firebaseData.googleAds = null;
        assertNull(config.getCurrentAd());
        config.firebaseData.googleAds = new GoogleAds();
        assertNull(config.getCurrentAd());
        List<Ads> apps = new ArrayList<>();
        config.firebaseData.googleAds.apps = apps;
        assertNull(config.getCurrentAd());
        apps.add(new Ads());
        apps.add(new Ads());
        // With two entries, index 1 must return the second object itself; assertSame checks
        // identity, not equality.
        config.adIndex = 1;
        assertSame(apps.get(1), config.getCurrentAd());
    }
}
