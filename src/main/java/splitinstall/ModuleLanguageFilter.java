/*
 * Maps each module to the values of those language entries whose keys are among the supported
 * languages. filterLanguages walks every module key, and filterModuleLanguages collects the
 * matching values for one module.
 */
package splitinstall;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Filters the language splits of each module by the given languages. */
public final class ModuleLanguageFilter {
  public final Map languagesByModule;

  public ModuleLanguageFilter(Map languageSplits, SplitConfig splitConfig) {
    this.languagesByModule = languageSplits;
  }

  public final Map filterLanguages(Collection supportedLanguages) {
    Map languagesByModule = new HashMap();
    for (String module : (Set<String>) this.languagesByModule.keySet()) {
      languagesByModule.put(module, filterModuleLanguages(module, supportedLanguages));
    }

    // The outer map is a new, mutable HashMap, while each set inside it is unmodifiable.
    return languagesByModule;
  }

  private Set filterModuleLanguages(String module, Collection supportedLanguages) {
    if (!this.languagesByModule.containsKey(module)) {
      // A module that is absent from the map yields an empty set rather than null.
      return Collections.emptySet();
    } else {
      Set languages = new HashSet();
      // For example, the inner map {a=s1, b=s2} with supported [b] gives {s2}. Values are gathered
      // into a set, so two matching keys with the same value give one entry.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) languagesByModule.get(module)).entrySet()) {
        if (supportedLanguages.contains(entry.getKey())) {
          languages.add(entry.getValue());
        }
      }

      return Collections.unmodifiableSet(languages);
    }
  }
}
