// Stand-in for Google Analytics' HitBuilders (not served): EventBuilder builds an event hit.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HitBuilders {

    private HitBuilders() {
    }

    public static final class EventBuilder {
        private final String category;
        private final String action;
        private String label;

        public EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * The hit's fields under "category", "action" and, when one was set, "label".
         */
        public Map<String, String> build() {
            // Google Analytics keys these "&ec", "&ea" and "&el"; this stub uses plain names.
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put("category", category);
            hit.put("action", action);
            if (label != null) {
                hit.put("label", label);
            }
            return hit;
        }
    }
}
