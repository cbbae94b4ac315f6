package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.AbstractModule;
import com.google.inject.matcher.Matchers;
import com.google.inject.multibindings.MapBinder;

import norvora.core.sl.util.impl.GenericLoggerService;
import norvora.core.sl.util.impl.LoggingRequired;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Google Guice configuration
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class ExternalEvidenceSharingModule extends AbstractModule {

  /**
   * Configure module - Set up for logging, and the handler and schema
   * validator of each evidence type
   */
  @Override
  protected void configure() {

    // Add Interceptor for logging
    bindInterceptor(Matchers.any(),
        Matchers.annotatedWith(LoggingRequired.class),
        new GenericLoggerService());

    // Bind the handler and the schema validator of each evidence type
    MapBinder.newMapBinder(binder(), String.class,
        EvidenceSharingFlowHandler.class)
        .addBinding(EvidenceSharingWSConst.kDependentHealth)
        .to(DependentHealthFlowHandlerImpl.class);
    MapBinder.newMapBinder(binder(), String.class,
        ExternalEvidenceSchemaValidator.class)
        .addBinding(EvidenceSharingWSConst.kDependentHealth)
        .to(DependentHealthSchemaValidatorImpl.class);
  }
}
