/*
 * Feeds FirebaseData.parseData one child snapshot at a time, built from JSON. The first test
 * checks the callback fires once, after the last of the seven known keys on the first load, and
 * that each key fills its field. It also checks that an ad index is chosen among the apps, and
 * that later non-first updates neither fire the callback nor change adIndex. The second test
 * checks that categories from a later update merge into the list by name.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.google.firebase.database.DataSnapshot;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FirebaseDataRulesTest extends AppTest {
    /**
     * Seven known keys, plus "other" and an empty key that must be skipped. There are two apps, so
     * adIndex must land on 0 or 1.
     */
    private static final String CONFIG = "{'other':1,'':2,'rootURL':{'poster':'http://p/500x745/'},"
            + "'androidMessage':{'value':'hi','visible':true},'androidGoogleAds':{'apps':[{'appId':'a'},{'appId':'b'}]},"
            + "'customAds':{'title':'ad'},'category':[{'slug':'s','name':'N'}],"
            + "'androidGooglePlayVersion':'2','androidReviewVersion':'1.6'}";

    @Test
    public void onDoneFiresOnceAfterTheSevenKeysOfTheFirstLoad() throws Exception {
        List<DataSnapshot> children = children(CONFIG);
        int[] done = new int[1];
        FirebaseData data = new FirebaseData();
        data.setFirebaseCallback(() -> done[0]++);
        // A null snapshot must be accepted without counting toward the seven keys.
        data.parseData(null, true);
        // Every child except the last one passes through, including the unknown keys, and the
        // callback must not have fired yet.
        for (DataSnapshot child : children.subList(0, children.size() - 1)) {
            data.parseData(child, true);
        }
        assertEquals(0, done[0]);
        data.parseData(children.get(children.size() - 1), true);
        assertEquals(1, done[0]);
        // The third child is rootURL again, since "other" and "" come first; a repeated key must
        // not fire the callback a second time.
        data.parseData(children.get(2), true);
        assertEquals(1, done[0]);
        assertEquals("http://p/500x745/", data.rootURL.poster);
        assertEquals("hi", data.message.value);
        assertEquals("ad", data.customAds.title);
        assertEquals("2", data.googlePlayVersion);
        assertEquals("1.6", data.reviewVersion);
        assertEquals("N", data.listCategory.get(0).name);
        int index = AppConfig.getInstance().adIndex;
        assertTrue(index == 0 || index == 1);

        // Later updates neither count nor pick another ad.
        FirebaseData update = new FirebaseData();
        update.setFirebaseCallback(() -> done[0]++);
        // Seven is outside the two apps, so any fresh pick by the update would show.
        AppConfig.getInstance().adIndex = 7;
        for (DataSnapshot child : children) {
            update.parseData(child, false);
        }
        assertEquals(1, done[0]);
        assertEquals(7, AppConfig.getInstance().adIndex);
    }

    @Test
    public void categoriesMergeByName() throws Exception {
        FirebaseData data = new FirebaseData();
        data.parseData(children("{'category':[{'slug':'a','name':'A'},{'slug':'b','name':'B'}]}").get(0), true);
        // The update comes as a keyed object instead of an array. "A" is replaced in place by slug
        // a2, "B" stays, and "C" is appended, giving a2, b, c.
        data.parseData(children("{'category':{'x':{'slug':'a2','name':'A'},'y':{'slug':'c','name':'C'}}}").get(0), false);
        List<String> slugs = new ArrayList<>();
        for (Category category : data.listCategory) {
            slugs.add(category.slug);
        }
        assertEquals(List.of("a2", "b", "c"), slugs);
    }

    /** The child snapshots of a JSON tree, as the Firebase stand-in hands them over. */
    private static List<DataSnapshot> children(String json) throws Exception {
        // The (String, JsonElement) constructor is not public, so reflection builds a root node
        // with a null key. Its children come back one per top-level key, in the order Gson parsed
        // them.
        Constructor<DataSnapshot> node = DataSnapshot.class.getDeclaredConstructor(String.class, JsonElement.class);
        node.setAccessible(true);
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : node.newInstance(null, new JsonParser().parse(json)).getChildren()) {
            children.add(child);
        }
        return children;
    }
}
