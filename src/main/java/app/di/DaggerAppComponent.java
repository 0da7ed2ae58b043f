/*
 * Wires the app's object graph. A builder collects five modules, and the component turns them into
 * Provider fields that hand out core services, network handlers and listener registries. Leaf
 * providers either forward to an AppDependencies object or come from module factories; factory
 * providers combine those leaves into larger objects. Some providers are wrapped in DoubleCheck so
 * their value is built once and shared, which is why getNetworkHandler returns one instance for
 * the component's lifetime. Providers must be assigned in dependency order inside initialize,
 * because each factory receives the provider fields as they stand at that moment.
 */
package app.di;

import android.app.Application;

import channels.ChannelHost;

import clock.ClockDevice;

import com.google.firebase.inappmessaging.dagger.internal.DoubleCheck;
import com.google.firebase.inappmessaging.dagger.internal.InstanceFactory;
import com.google.firebase.inappmessaging.dagger.internal.Preconditions;

import config.AppConfigSource;

import core.AnalyticsSink;
import core.AppBootstrap;
import core.AppContext;
import core.ConfigModule;
import core.ConfigStore;
import core.DataStore;
import core.EventBus;
import core.EventBusFactory;
import core.ImageLoader;
import core.ListenerFactory;
import core.ListenerRegistry;
import core.Logger;
import core.NetworkClient;
import core.RemoteClient;
import core.RemoteClientFactory;
import core.SessionManager;
import core.SessionState;
import core.StorageCache;
import core.StorageClient;
import core.StorageEngine;

import executors.ExecutorRunner;

import handlers.NetworkHandler;
import handlers.NetworkHandlerFactory;

import http.HttpClient;

import inject.Provider;

import io.grpc.extxjewlhp_2;
import io.grpc.qzideqapiw_2;

import modules.AppBootstrapFactory;
import modules.AppConfigSourceFactory;
import modules.ClockDeviceFactory;
import modules.ConfigStoreFactory;
import modules.DataStoreFactory;
import modules.GrpcFactory;
import modules.NetworkModule;
import modules.RemoteStubFactory;
import modules.StorageCacheFactory;
import modules.StorageClientFactory;
import modules.StorageModule;

import network.NetworkSource;

import remote.RemoteService;

import settings.FragmentContainer;

import streams.ValueSource;

/**
 * Instances come from builder(). The constructor runs initialize once, so every provider field is
 * set before a getter can be reached.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider fields are written by initialize. They are public and mutable, but replacing one
     * after construction does not change factories that already captured the old provider object.
     */
    public Provider<FragmentContainer> settingsModuleProvider;

    public Provider<qzideqapiw_2> apiClientProvider;

    public Provider<NetworkClient> networkClientProvider;

    public Provider<Logger> loggerProvider;

    public Provider<ConfigModule> configModuleProvider;

    public Provider<ConfigStore> configStoreProvider;

    public Provider<EventBus> eventBusProvider;

    public Provider<AppContext> appContextProvider;

    /**
     * Holds the StorageModule, despite its name. It is kept beyond initialize because getDataStore
     * reads it on every call.
     */
    public final StorageModule appModule;

    public Provider<AppConfigSource> appConfigSourceProvider;

    public Provider<ValueSource<String>> prefsSourceProvider;

    /**
     * Kept for getListenerRegistry and getDataStore, which call AppDependencies methods directly
     * instead of going through the forwarding providers.
     */
    public final AppDependencies component;

    public Provider<ValueSource<String>> tokenSourceProvider;

    public Provider<StorageClient> storageClientProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<Application> applicationProvider;

    public Provider<StorageCache> storageCacheProvider;

    public Provider<ListenerRegistry> listenerRegistryProvider;

    public Provider<NetworkSource> networkSourceProvider;

    public Provider<AnalyticsSink> analyticsSinkProvider;

    public Provider<RemoteClient> remoteClientProvider;

    public Provider<RemoteService.Stub> remoteStubProvider;

    public Provider<ExecutorRunner> executorRunnerProvider;

    public Provider<HttpClient> httpClientProvider;

    public Provider<StorageEngine> storageEngineProvider;

    public Provider<DataStore> dataStoreProvider;

    public Provider<extxjewlhp_2> grpcClientProvider;

    public Provider<AppBootstrap> appBootstrapProvider;

    public Provider<SessionManager> sessionManagerProvider;

    public Provider<ChannelHost> channelHostProvider;

    public Provider<SessionState> sessionStateProvider;

    public Provider<NetworkHandler> networkHandlerProvider;

    public Provider<ClockDevice> clockDeviceProvider;

    public DaggerAppComponent(
            StorageModule storageModuleParam,
            NetworkModule networkModuleParam,
            AppDependencies appComponentParam,
            ConfigModule configModuleParam,
            FragmentContainer settingsModuleParam) {
        // Both fields are assigned before initialize runs, so the public getters can rely on them
        // once the constructor returns.
        this.component = appComponentParam;
        this.appModule = storageModuleParam;
        initialize(
                storageModuleParam,
                networkModuleParam,
                appComponentParam,
                configModuleParam,
                settingsModuleParam);
    }

    public final void initialize(
            StorageModule storageModuleParam,
            NetworkModule networkModuleParam,
            AppDependencies appComponentParam,
            ConfigModule configModuleParam,
            FragmentContainer settingsModuleParam) {
        // The forwarding providers only hold appComponentParam. No AppDependencies method is
        // called until a get(), so building the component does not touch those services.
        this.prefsSourceProvider = new PrefsProvider(appComponentParam);
        this.tokenSourceProvider = new TokenProvider(appComponentParam);
        this.sessionManagerProvider = new AnalyticsModuleProvider(appComponentParam);
        this.httpClientProvider = new HttpProvider(appComponentParam);
        this.grpcClientProvider = new ClientProvider(appComponentParam);
        // Not wrapped in DoubleCheck, so each get() reaches the factory again with no caching
        // added here.
        this.apiClientProvider = GrpcFactory.create(networkModuleParam);
        // Needs grpcClientProvider and apiClientProvider already assigned; placing this earlier
        // would pass null providers to the factory. DoubleCheck builds the stub on its first get
        // and returns that same stub afterwards.
        this.remoteStubProvider =
                DoubleCheck.provider(
                        RemoteStubFactory.create(networkModuleParam, grpcClientProvider, apiClientProvider));
        // Built over the cached stub and cached itself, so every consumer of remoteClientProvider
        // sees one RemoteClient.
        this.remoteClientProvider = DoubleCheck.provider(RemoteClientFactory.create(remoteStubProvider));
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.appContextProvider = new ContextProvider(appComponentParam);
        // Cached once built. It combines the storage module, the shared RemoteClient, and the
        // Application and AppContext obtained through their forwarding providers.
        this.configStoreProvider =
                DoubleCheck.provider(
                        ConfigStoreFactory.create(
                                storageModuleParam, remoteClientProvider, applicationProvider, appContextProvider));
        this.analyticsSinkProvider = new AnalyticsProvider(appComponentParam);
        this.loggerProvider = new LoggerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.storageEngineProvider = new StorageProvider(appComponentParam);
        this.executorRunnerProvider = new ExecutorProvider(appComponentParam);
        // No DoubleCheck here or on the cache, config source and data store providers below, so
        // none of them adds caching of its own.
        this.storageClientProvider = StorageClientFactory.create(storageModuleParam);
        this.storageCacheProvider = StorageCacheFactory.create(storageModuleParam, storageClientProvider);
        this.appConfigSourceProvider = AppConfigSourceFactory.create(storageModuleParam);
        this.networkSourceProvider = new NetworkProvider(appComponentParam);
        this.dataStoreProvider =
                DataStoreFactory.create(storageModuleParam, storageClientProvider, networkSourceProvider);
        // InstanceFactory wraps the module that was passed in, so get returns that same
        // configModuleParam object every time.
        this.configModuleProvider = InstanceFactory.create(configModuleParam);
        // EventBusFactory takes fourteen providers, in a fixed order. The prefs and token sources
        // share the type ValueSource<String>, so swapping those two would still compile.
        // DoubleCheck makes the EventBus itself created once.
        this.eventBusProvider =
                DoubleCheck.provider(
                        EventBusFactory.create(
                                prefsSourceProvider,
                                tokenSourceProvider,
                                sessionManagerProvider,
                                httpClientProvider,
                                configStoreProvider,
                                analyticsSinkProvider,
                                loggerProvider,
                                imageLoaderProvider,
                                storageEngineProvider,
                                executorRunnerProvider,
                                storageCacheProvider,
                                appConfigSourceProvider,
                                dataStoreProvider,
                                configModuleProvider));
        this.sessionStateProvider = new SessionProvider(appComponentParam);
        this.clockDeviceProvider = ClockDeviceFactory.create(storageModuleParam);
        // settingsModuleParam is a FragmentContainer, handed out unchanged on every get.
        this.settingsModuleProvider = InstanceFactory.create(settingsModuleParam);
        this.channelHostProvider = new ClockProvider(appComponentParam);
        this.networkClientProvider = new NetworkClientProvider(appComponentParam);
        // Cached, so listenerRegistryProvider and getListenerRegistry both receive the same
        // AppBootstrap through appBootstrapProvider.get().
        this.appBootstrapProvider =
                DoubleCheck.provider(
                        AppBootstrapFactory.create(
                                clockDeviceProvider,
                                settingsModuleProvider,
                                channelHostProvider,
                                appConfigSourceProvider,
                                httpClientProvider,
                                networkClientProvider));
        // Not cached. The network handler factory receives this provider, while
        // getListenerRegistry builds its registry directly instead of calling it.
        this.listenerRegistryProvider =
                ListenerFactory.create(
                        imageLoaderProvider,
                        httpClientProvider,
                        loggerProvider,
                        storageEngineProvider,
                        sessionManagerProvider,
                        executorRunnerProvider,
                        appBootstrapProvider,
                        dataStoreProvider);
        // Assigned last because it reads six providers set above, including eventBusProvider and
        // listenerRegistryProvider. It is cached, so the handler is built once.
        this.networkHandlerProvider =
                DoubleCheck.provider(
                        NetworkHandlerFactory.create(
                                eventBusProvider,
                                sessionStateProvider,
                                dataStoreProvider,
                                appConfigSourceProvider,
                                listenerRegistryProvider,
                                networkClientProvider));
    }

    /**
     * Entry point for creating the component. All five modules must be set on the returned builder
     * before build.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new ListenerRegistry on every call without using listenerRegistryProvider. Six
     * arguments come straight from AppDependencies and are evaluated left to right, so the first
     * one that returns null throws NullPointerException before the later ones are fetched. The
     * bootstrap is the shared cached instance, and the data store comes from getDataStore.
     */
    @Override
    public ListenerRegistry getListenerRegistry() {
        return new ListenerRegistry(
                Preconditions.checkNotNull(
                        component.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.httpClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.logger(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.storageEngine(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.sessionManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.executorRunner(),
                        "Cannot return null from a non-@Nullable component method"),
                appBootstrapProvider.get(),
                getDataStore());
    }

    /**
     * Calls DataStoreFactory.provideDataStore directly on each call rather than reading
     * dataStoreProvider. It passes the storage module, a storage client obtained from that module,
     * and the network source from AppDependencies. A null networkSource() throws
     * NullPointerException after the storage client has already been requested.
     */
    public final DataStore getDataStore() {
        StorageModule storageModule = appModule;
        return DataStoreFactory.provideDataStore(
                storageModule,
                StorageClientFactory.provideStorageClient(storageModule),
                Preconditions.checkNotNull(
                        component.networkSource(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The first call builds the handler and its cached dependencies, such as EventBus and
     * AppBootstrap. Later calls return that same handler.
     */
    @Override
    public NetworkHandler getNetworkHandler() {
        return networkHandlerProvider.get();
    }

    /**
     * Every setter rejects null immediately and can be called again to replace the stored value.
     * build requires all five modules.
     */
    public static final class Builder implements AppComponent.Builder {

        public ConfigModule configModule;

        public StorageModule storageModule;

        public NetworkModule networkModule;

        public FragmentContainer settingsModule;

        public AppDependencies appModule;

        public Builder() {}

        /**
         * Stored here, and later wrapped by InstanceFactory inside the component.
         */
        @Override
        public Builder setConfigModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        @Override
        public Builder setStorageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        @Override
        public Builder setSettingsModule(FragmentContainer settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        @Override
        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Builder.appModule holds the AppDependencies, which becomes the component's component
         * field. The component's own appModule field holds the StorageModule instead.
         */
        @Override
        public Builder setAppModule(AppDependencies appComponent) {
            this.appModule = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Presence is checked in the order config, storage, network, app, settings. The first
         * unset module makes checkBuilderRequirement throw IllegalStateException naming that
         * class.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.configModule, ConfigModule.class);
            Preconditions.checkBuilderRequirement(this.storageModule, StorageModule.class);
            Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(this.appModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.settingsModule, FragmentContainer.class);
            // The constructor's parameter order, storage then network then app then config then
            // settings, differs from the check order above. Keep the positions aligned with the
            // constructor signature.
            return new DaggerAppComponent(
                    storageModule, networkModule, appModule, configModule, settingsModule);
        }
    }

    /**
     * Returns component.channelHost() on every get, with no caching. A null result throws
     * NullPointerException carrying the message below.
     */
    public static class ClockProvider implements Provider<ChannelHost> {
        public final AppDependencies component;

        public ClockProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public ChannelHost get() {
            return Preconditions.checkNotNull(
                    component.channelHost(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls logger() again, so the result is whatever AppDependencies returns at that
     * moment.
     */
    public static class LoggerProvider implements Provider<Logger> {
        public final AppDependencies component;

        public LoggerProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public Logger get() {
            return Preconditions.checkNotNull(
                    component.logger(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds analyticsSinkProvider, which is used only as an EventBus dependency.
     */
    public static class AnalyticsProvider implements Provider<AnalyticsSink> {
        public final AppDependencies component;

        public AnalyticsProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public AnalyticsSink get() {
            return Preconditions.checkNotNull(
                    component.analyticsSink(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the SessionManager from AppDependencies. It backs sessionManagerProvider, which both
     * EventBusFactory and ListenerFactory receive.
     */
    public static class AnalyticsModuleProvider implements Provider<SessionManager> {
        public final AppDependencies component;

        public AnalyticsModuleProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public SessionManager get() {
            return Preconditions.checkNotNull(
                    component.sessionManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Differs from PrefsProvider only in calling tokenSource() instead of prefsSource(). The two
     * are told apart purely by their position in the EventBusFactory arguments.
     */
    public static class TokenProvider implements Provider<ValueSource<String>> {
        public final AppDependencies component;

        public TokenProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public ValueSource<String> get() {
            return Preconditions.checkNotNull(
                    component.tokenSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the prefs source, which is the first EventBusFactory argument.
     */
    public static class PrefsProvider implements Provider<ValueSource<String>> {
        public final AppDependencies component;

        public PrefsProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public ValueSource<String> get() {
            return Preconditions.checkNotNull(
                    component.prefsSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs networkClientProvider, which goes to both AppBootstrapFactory and
     * NetworkHandlerFactory.
     */
    public static class NetworkClientProvider implements Provider<NetworkClient> {
        public final AppDependencies component;

        public NetworkClientProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public NetworkClient get() {
            return Preconditions.checkNotNull(
                    component.networkClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * httpClientProvider from this class is shared by the EventBus, AppBootstrap and
     * ListenerRegistry factories. getListenerRegistry calls httpClient() directly instead.
     */
    public static class HttpProvider implements Provider<HttpClient> {
        public final AppDependencies component;

        public HttpProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public HttpClient get() {
            return Preconditions.checkNotNull(
                    component.httpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the extxjewlhp_2 from grpcClient(). It is consumed only by the remote stub factory,
     * together with the qzideqapiw_2 provider from GrpcFactory.
     */
    public static class ClientProvider implements Provider<extxjewlhp_2> {
        public final AppDependencies component;

        public ClientProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public extxjewlhp_2 get() {
            return Preconditions.checkNotNull(
                    component.grpcClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application that configStoreProvider passes to ConfigStoreFactory. A null
     * result fails with NullPointerException.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppDependencies component;

        public ApplicationProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    component.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppContext, which is the last ConfigStoreFactory argument.
     */
    public static class ContextProvider implements Provider<AppContext> {
        public final AppDependencies component;

        public ContextProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public AppContext get() {
            return Preconditions.checkNotNull(
                    component.appContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the EventBus and ListenerFactory factories. getListenerRegistry calls imageLoader()
     * itself with the same null check.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppDependencies component;

        public ImageLoaderProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    component.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get forwards to storageEngine() with no caching; null throws NullPointerException.
     */
    public static class StorageProvider implements Provider<StorageEngine> {
        public final AppDependencies component;

        public StorageProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public StorageEngine get() {
            return Preconditions.checkNotNull(
                    component.storageEngine(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards executorRunner() on every get, for the EventBus and ListenerRegistry factories.
     */
    public static class ExecutorProvider implements Provider<ExecutorRunner> {
        public final AppDependencies component;

        public ExecutorProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public ExecutorRunner get() {
            return Preconditions.checkNotNull(
                    component.executorRunner(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds dataStoreProvider. getDataStore calls networkSource() directly instead, so a null
     * result fails there as well.
     */
    public static class NetworkProvider implements Provider<NetworkSource> {
        public final AppDependencies component;

        public NetworkProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public NetworkSource get() {
            return Preconditions.checkNotNull(
                    component.networkSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionState that networkHandlerProvider receives. Because that handler is
     * cached, only the handler's construction goes through this provider.
     */
    public static class SessionProvider implements Provider<SessionState> {
        public final AppDependencies component;

        public SessionProvider(AppDependencies appComponentParam) {
            this.component = appComponentParam;
        }

        @Override
        public SessionState get() {
            return Preconditions.checkNotNull(
                    component.sessionState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
