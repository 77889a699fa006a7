/*
 * Static helpers that turn a set of profiles into tabs, mark the selected tab by dependent ID,
 * find a tab by dependent ID and choose which profile to show. createTabs sorts the profiles
 * through ProfileMatcher, wraps each one in a PatientTab and then applies updateSelection. When
 * the dependent ID is null, updateSelection selects the tab holding PseudoProfile.ALL instead.
 */
package ca.lorleria.feature.patient.tabs.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.PseudoProfile;
import ca.lorleria.util.ProfileMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.result.SharedProfile;

public final class PatientTabs {

  private PatientTabs() {
    // Prevent instantiation.
  }

  /**
   * Returns the first tab whose profile's dependent ID equals dependentId. A null dependentId
   * matches the first profile whose dependent ID is also null. Returns null when nothing matches.
   */
  public static PatientTab findTab(List<PatientTab> tabs, @Nullable String dependentId) {
    for (final PatientTab tab : tabs) {
      if (dependentId != null && dependentId.equals(tab.getProfile().getDependentId())) {
        return tab;
      } else if (dependentId == null && tab.getProfile().getDependentId() == null) {
        return tab;
      }
    }
    return null;
  }

  /**
   * Tries three choices in order: the previous profile if the set still contains it, then the
   * ProfileMatcher result for dependentId, then whatever the set's iterator yields first. profiles
   * must not be empty, or the last step throws NoSuchElementException.
   */
  public static SharedProfile chooseProfile(
      String dependentId,
      Set<SharedProfile> profiles,
      @Nullable SharedProfile previousProfile) {
    // Keep the previous profile while it is still among the available profiles.
    if (previousProfile != null && profiles.contains(previousProfile)) {
      return previousProfile;
    }

    final SharedProfile bestMatch = ProfileMatcher.findMatchingProfile(dependentId, profiles);
    if (bestMatch != null) {
      return bestMatch;
    }

    // We've exhausted all means to determine which profile to display. Just pick the first profile.
    return profiles.iterator().next();
  }

  @NonNull
  public static List<PatientTab> createTabs(
      Iterable<SharedProfile> profiles, @Nullable String selectedDependentId) {
    final List<PatientTab> tabs = new ArrayList<>();
    final List<SharedProfile> sortedProfiles = ProfileMatcher.sortByDisplayName(profiles);
    // An empty result returns the empty list before updateSelection runs.
    if (sortedProfiles.size() <= 0) {
      return tabs;
    }
    for (SharedProfile profile : sortedProfiles) {
      tabs.add(new PatientTab(profile));
    }
    PatientTabs.updateSelection(tabs, selectedDependentId);
    return tabs;
  }

  /**
   * Every tab's flag is overwritten, so a previously selected tab is cleared. With a non-null ID,
   * several tabs end up selected only if several profiles share that ID.
   */
  public static void updateSelection(List<PatientTab> tabs, @Nullable String selectedDependentId) {
    for (PatientTab tab : tabs) {
      if (selectedDependentId != null) {
        tab.setSelected(selectedDependentId.equals(tab.getProfile().getDependentId()));
      } else {
        tab.setSelected(tab.getProfile().equals(PseudoProfile.ALL));
      }
    }
  }
}
