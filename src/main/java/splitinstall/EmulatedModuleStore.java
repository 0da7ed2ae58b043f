/*
 * Keeps a persistent set of module names in private shared preferences under one key. Add and
 * remove read the stored set, build a new one and write it back only if it changed, while clear
 * always writes an empty set. Every method locks on the class, so read-modify-write steps from
 * different instances don't interleave. Exceptions while reading fall back to an empty set, and
 * those while writing in add and remove are ignored.
 */
package splitinstall;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;

public final class EmulatedModuleStore {
    public final Context context;

    public EmulatedModuleStore(@NonNull Context context) {
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("playcore_split_install_internal", 0);
    }

    public final void addModules(Collection<String> modules) {
        // All instances share one lock because they share one preferences file
        synchronized (EmulatedModuleStore.class) {
            Set<String> modulesFile = this.getModules();
            // Copied because a set returned by getStringSet must not be modified by the caller.
            HashSet<String> uninstallModulesNew = new HashSet<String>(modulesFile);
            boolean addedValue = false;
            for (String module: modules) {
                // addedValue turns true if any name was new; passing only names already stored
                // skips the write.
                addedValue |= uninstallModulesNew.add(module);
            }
            try {
                if(addedValue)
                    this.getPreferences().edit().putStringSet("modules_to_uninstall_if_emulated", uninstallModulesNew).apply();
            } catch(Exception ignored) {}
        }
    }

    public final void removeModules(Collection<String> modules) {
        synchronized (EmulatedModuleStore.class) {
            Set<String> modulesFile = this.getModules();
            boolean removeValue = false;
            // Collects the names that survive: stored {a, b} with {b} removed writes {a}; if no
            // stored name matches, nothing is written.
            HashSet<String> uninstallModulesNew = new HashSet<>();
            for (String module: modulesFile) {
                if(modules.contains(module)) {
                    removeValue = true;
                    continue;
                }
                uninstallModulesNew.add(module);
            }
            try {
                if(removeValue)
                    this.getPreferences().edit().putStringSet("modules_to_uninstall_if_emulated", uninstallModulesNew).apply();
            } catch(Exception ignored) {}
        }
    }

    public final void clearModules() {
        synchronized (EmulatedModuleStore.class) {
            this.getPreferences().edit().putStringSet("modules_to_uninstall_if_emulated", new HashSet<>()).apply();
        }
    }

    public final Set<String> getModules() {
        Set<String> modulesFile;
        // The class lock is reentrant, so addModules and removeModules can call this while already
        // holding it.
        synchronized (EmulatedModuleStore.class) {
            try {
                modulesFile = this.getPreferences().getStringSet("modules_to_uninstall_if_emulated", new HashSet<>());
                if(modulesFile == null)
                    modulesFile = new HashSet<>();
            } catch(Exception ignored) {
                modulesFile = new HashSet<>();
            }
        }
        return modulesFile;
    }
}
