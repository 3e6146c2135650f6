/*
 * Dagger factory that yields a DatabaseRepository by taking a Database from its provider on every
 * get and passing it to DatabaseModule.provideDatabase. The static provideDatabase can be called
 * without a factory. It throws if the module method returns null rather than passing null on to
 * the injection site.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.db.Database;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<DatabaseRepository> {
  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseRepository get() {
    return provideDatabase(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(databaseProvider);
  }

  public static DatabaseRepository provideDatabase(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(database));
  }
}
