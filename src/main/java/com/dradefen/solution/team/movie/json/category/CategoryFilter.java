/*
 * Maps a fixed set of category label strings to an English and a Vietnamese display name. The
 * three arrays are parallel. The constructor pairs the entry at each index of key with the entries
 * at the same index of en and vi and stores the pair in a HashMap. getCategory then looks that
 * pair up by exact string match.
 */
package com.dradefen.solution.team.movie.json.category;

import java.util.HashMap;

public class CategoryFilter {

    /**
     * Lookup keys. A key's position decides which en and vi entries it gets, so inserting or
     * removing one here means doing the same at the same index in both other arrays.
     */
    private final String[] key = new String[] {
            "M\u1EDBi c\u1EADp nh\u1EADt",
            "Hot trong th\u00E1ng",
            "HDVi\u1EC7t \u0111\u1EC1 c\u1EED",
            "H\u00E0nh \u0111\u1ED9ng",
            "Kinh d\u1ECB",
            "H\u00E0i",
            "Chi\u1EBFn tranh",
            "Khoa h\u1ECDc vi\u1EC5n t\u01B0\u1EDFng",
            "Th\u1EA7n tho\u1EA1i",
            "H\u00ECnh s\u1EF1 t\u1ED9i ph\u1EA1m",
            "V\u00F5 thu\u1EADt",
            "T\u00ECnh c\u1EA3m",
            "Ho\u1EA1t h\u00ECnh",
            "Anime",
            "\u00C2m nh\u1EA1c",
            "Th\u1EC3 thao",
            "T\u00E2m l\u00FD",
            "\u00C2u M\u1EF9",
            "H\u1ED3ng K\u00F4ng",
            "Trung Qu\u1ED1c",
            "C\u1ED5 trang"
    };

    /**
     * English names, index-aligned with key; for example the first key maps to "Updated" and the
     * fourteenth, "Anime", maps to "Anime".
     */
    private final String[] en = new String[] {
            "Updated",
            "Hot movies",
            "Recommendation",
            "Actions",
            "Horror",
            "Comedy",
            "War movies",
            "Fiction film",
            "Myths movies",
            "Crime",
            "Kungfu",
            "Romance",
            "Cartoon",
            "Anime",
            "Music",
            "Sports",
            "Drama",
            "American movies",
            "Hong Kong movies",
            "Chinese movies",
            "Ancient costumes"
    };

    private final String[] vi = new String[] {
            "Phim m\u1edbi c\u1eadp nh\u1eadt",
            "Phim hot trong th\u00e1ng",
            "Phim \u0111\u1ec1 c\u1eed",
            "Phim h\u00e0nh \u0111\u1ed9ng",
            "Phim kinh d\u1ecb",
            "Phim h\u00e0i",
            "Phim chi\u1ebfn tranh",
            "Phim khoa h\u1ecdc vi\u1ec5n t\u01b0\u1edfng",
            "Phim th\u1ea7n tho\u1ea1i",
            "Crime",
            "Phim v\u00f5 thu\u1eadt",
            "Phim t\u00ecnh c\u1ea3m",
            "Phim ho\u1ea1t h\u00ecnh",
            "Phim anime",
            "Phim \u00e2m nh\u1ea1c",
            "Phim th\u1ec3 thao",
            "Phim t\u00e2m l\u00fd",
            "Phim \u00c2u M\u1ef9",
            "Phim H\u1ed3ng K\u00f4ng",
            "Phim Trung Qu\u1ed1c",
            "Phim c\u1ed5 trang"
    };

    /**
     * Filled once in the constructor; this class never changes it afterwards.
     */
    private HashMap<String, CategoryData> dataMap = new HashMap<>();

    /**
     * Loops over key.length, so en and vi need at least as many entries or an
     * ArrayIndexOutOfBoundsException is thrown; a key that appears twice keeps only the pair from
     * its later index.
     */
    public CategoryFilter() {
        for (int i=0;i<key.length;i++)
            dataMap.put(key[i], new CategoryData(en[i], vi[i]));
    }

    /**
     * Returns null for any key not in the table, including a null key, since HashMap accepts a
     * null lookup.
     */
    public CategoryData getCategory(String key) {
        return dataMap.get(key);
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing CategoryFilter
     * and creating one from outside needs an outer instance.
     */
    public class CategoryData {
        public final String en;
        public final String vi;

        public CategoryData(String en, String vi) {
            this.en = en;
            this.vi = vi;
        }
    }
}
