// Stand-in for AMap search's PoiSearch. AMap's servers can't be had, so it searches stations.json beside this class
// (on the class path): places whose type code is one of the query's ('|'-separated) and, with a bound, that lie within
// its radius of its centre, nearest first when the bound asks for it, one page of pageSize from page pageNum (0 first).
// The result comes on the main thread; no match gives an empty list. The keyword and city are not matched.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int SUCCESS = 1000;

    public static class Query {
        private final List<String> types;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            types = Arrays.asList(type.split("\\|"));
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private static class Station {
        String title;
        String snippet;
        String typeCode;
        double lat;
        double lng;
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<Station> found = new ArrayList<>();
        for (Station s : loadStations()) {
            if (query.types.contains(s.typeCode) && (bound == null || distance(bound.center, s) <= bound.radius)) {
                found.add(s);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(s -> distance(bound.center, s)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < Math.min(found.size(), from + query.pageSize); i++) {
            Station s = found.get(i);
            page.add(new PoiItem(s.title, s.snippet, new LatLonPoint(s.lat, s.lng)));
        }
        return page;
    }

    private static Station[] loadStations() {
        try (Reader in = new InputStreamReader(PoiSearch.class.getResourceAsStream("stations.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Station[].class);
        } catch (Exception e) {
            throw new IllegalStateException("stations.json is not on the class path", e);
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint from, Station to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.lng - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
