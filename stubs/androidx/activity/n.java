package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.p0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the support library's component activity, under the name a shrinker gave it: a
 * saved-state registry, context-available listeners and a view-model store, as its callers use them.
 */
public class n extends Activity {
    public final SavedStateRegistryController e = new SavedStateRegistryController();
    private final ArrayList<Consumer<Context>> contextAvailableListeners = new ArrayList<>();
    private p0_2 viewModelStore;

    public final void f(Consumer<Context> listener) {
        contextAvailableListeners.add(listener);
    }

    public final p0_2 c() {
        if (viewModelStore == null) {
            viewModelStore = new p0_2();
        }
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (Consumer<Context> listener : contextAvailableListeners) {
            listener.accept(this);
        }
        super.onCreate(savedInstanceState);
    }

    public static final class SavedStateRegistryController {
        public final SavedStateRegistry b = new SavedStateRegistry();
    }

    public static final class SavedStateRegistry {
        private final HashMap<String, Object> providers = new HashMap<>();

        /**
         * A repeated key replaces the earlier provider here, unlike the library's saved-state
         * registry, which throws for a key that is already registered.
         */
        public final void c(String key, Object provider) {
            providers.put(key, provider);
        }
    }
}
