/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * /api/channel/detail: the common recommend detail (CommonRecommendDetailRequest ->
 * RecommendCommonDetailListData {category_id, channel_name, introduction, url, category_list,
 * category_elements}). A channel ("channel_details", by recommend_id) has categories
 * ("channel_categories" by _recommend_id), each with sections ("channel_sections" by
 * _category_id, or by _recommend_id for a channel without categories) whose elements
 * ("channel_elements" by _section) page by sort_number below "start", the channel's _page_size
 * at a time.
 */
final class ChannelEndpoints {

    private ChannelEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/channel/detail", Access.SESSION, ChannelEndpoints::detail);
    }

    /**
     * The channel with its category list and the sections of one category: the one asked for,
     * else the channel's own category_id, else its first. With second_category_id only that
     * section is answered, one page below start (the app's inline and footer "load more").
     */
    private static Object detail(ServerRequest req, Store store) {
        String recommendId = req.require("recommend_id");
        JsonObject channel = store.find("channel_details", "recommend_id", recommendId);
        if (channel == null) {
            throw ApiError.notFound("recommend_id " + recommendId);
        }
        List<JsonObject> categories = highestFirst(store.findAll("channel_categories", "_recommend_id", recommendId));
        String categoryId = req.param("category_id", Store.text(channel, "category_id"));
        if (categoryId == null && !categories.isEmpty()) {
            categoryId = Store.text(categories.get(0), "id");
        }

        List<JsonObject> sections;
        if (categories.isEmpty()) {
            sections = store.findAll("channel_sections", "_recommend_id", recommendId);
        } else {
            boolean own = false;
            for (JsonObject category : categories) {
                own |= categoryId.equals(Store.text(category, "id"));
            }
            if (!own) {
                throw ApiError.notFound("category_id " + categoryId);
            }
            sections = store.findAll("channel_sections", "_category_id", categoryId);
        }
        String sectionId = req.param("second_category_id");
        if (sectionId != null && !sectionId.isEmpty()) {
            JsonObject section = null;
            for (JsonObject row : sections) {
                if (sectionId.equals(Store.text(row, "second_category_id"))) {
                    section = row;
                }
            }
            if (section == null) {
                throw ApiError.notFound("second_category_id " + sectionId);
            }
            sections = Collections.singletonList(section);
        }

        int size = channel.get("_page_size").getAsInt();
        long start = req.longParam("start", Long.MAX_VALUE);
        JsonArray categoryElements = new JsonArray();
        for (JsonObject section : highestFirst(sections)) {
            categoryElements.add(sectionPage(req, store, section, start, size));
        }

        JsonObject out = Store.view(channel);
        out.addProperty("category_id", categoryId);
        JsonArray categoryList = new JsonArray();
        for (JsonObject category : categories) {
            categoryList.add(Store.view(category));
        }
        out.add("category_list", categoryList);
        out.add("category_elements", categoryElements);
        return out;
    }

    /** {name, second_category_id, has_more, elements}: one page of the section's elements below start. */
    private static JsonObject sectionPage(ServerRequest req, Store store, JsonObject section, long start, int size) {
        List<JsonObject> below = new ArrayList<>();
        for (JsonObject row : store.findAll("channel_elements", "_section", Store.text(section, "second_category_id"))) {
            if (row.get("sort_number").getAsLong() < start) {
                below.add(row);
            }
        }
        below = highestFirst(below);
        JsonArray elements = new JsonArray();
        for (JsonObject row : below.subList(0, Math.min(size, below.size()))) {
            elements.add(HomeEndpoints.withImages(req, Store.view(row)));
        }
        JsonObject out = Store.view(section);
        out.addProperty("has_more", below.size() > size);
        out.add("elements", elements);
        return out;
    }

    /** The rows, highest sort_number first. */
    private static List<JsonObject> highestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        return sorted;
    }
}
