/*
 * Dependency-free Dagger Factory for ReportCache. get and newInstance each construct a new cache,
 * and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReviewCacheFactory implements Factory<ReportCache> {
  @Override
  public ReportCache get() {
    return newInstance();
  }

  public static ReviewCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportCache newInstance() {
    return new ReportCache();
  }

  /**
   * Holder initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ReviewCacheFactory INSTANCE = new ReviewCacheFactory();
  }
}
