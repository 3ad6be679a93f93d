/*
 * Builds a ConfigRepository from a remote config source and a FieldDatabase. Each is held behind a
 * provider and requested only when get() runs, and get() passes both to newInstance, so every call
 * returns a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see ConfigRepository
 */
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
    private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

    private final Provider<FieldDatabase> fieldDatabaseProvider;

    public ConfigRepository_Factory(Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
                                    Provider<FieldDatabase> fieldDatabaseProvider) {
        this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
        this.fieldDatabaseProvider = fieldDatabaseProvider;
    }

    @Override
    public ConfigRepository get() {
        // Java's left-to-right argument order means the remote source is requested before the
        // database. If that first request throws, the database provider is never asked.
        return newInstance(configRemoteDataSourceProvider.get(), fieldDatabaseProvider.get());
    }

    public static ConfigRepository_Factory create(Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
                                                  Provider<FieldDatabase> fieldDatabaseProvider) {
        return new ConfigRepository_Factory(configRemoteDataSourceProvider, fieldDatabaseProvider);
    }

    /**
     * The parameter is named database rather than fieldDatabase; only its position and type tie it
     * to the field.
     */
    public static ConfigRepository newInstance(ConfigRemoteDataSource configRemoteDataSource,
                                               FieldDatabase database) {
        return new ConfigRepository(configRemoteDataSource, database);
    }
}
