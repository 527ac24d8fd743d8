/*
 * Dagger factory that asks AppModule to take a FileDao from the DatabaseManager its provider
 * yields. get() resolves the DatabaseManager each time, so asking for a FileDao also brings up a
 * DatabaseManager whenever that provider builds one.
 */
package app.bridavex.taskeep.di;

import app.bridavex.taskeep.database.DatabaseManager;
import app.bridavex.taskeep.database.dao.FileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the FileDao from the given DatabaseManager.
 */
public final class AppModule_ProvideFileDaoFactory implements Factory<FileDao> {
  private final Provider<DatabaseManager> databaseManagerProvider;

  public AppModule_ProvideFileDaoFactory(Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public FileDao get() {
    return provideFileDao(databaseManagerProvider.get());
  }

  public static AppModule_ProvideFileDaoFactory create(
      Provider<DatabaseManager> databaseManagerProvider) {
    return new AppModule_ProvideFileDaoFactory(databaseManagerProvider);
  }

  public static FileDao provideFileDao(DatabaseManager databaseManager) {
    // A null FileDao ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFileDao(databaseManager));
  }
}
