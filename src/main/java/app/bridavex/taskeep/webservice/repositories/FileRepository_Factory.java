/*
 * Creates FileRepository objects for Dagger, and unlike its siblings it depends on a FileDao
 * rather than ApiService. get() resolves the DAO provider and passes the result to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.database.dao.FileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileDao> fileDaoProvider;

  public FileRepository_Factory(Provider<FileDao> fileDaoProvider) {
    this.fileDaoProvider = fileDaoProvider;
  }

  @Override
  public FileRepository get() {
    // Each get() builds a new repository around whatever DAO the provider returns.
    return newInstance(fileDaoProvider.get());
  }

  public static FileRepository_Factory create(Provider<FileDao> fileDaoProvider) {
    return new FileRepository_Factory(fileDaoProvider);
  }

  public static FileRepository newInstance(FileDao fileDao) {
    return new FileRepository(fileDao);
  }
}
