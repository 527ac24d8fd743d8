package app.bridavex.taskeep.webservice

/**
 * Key of the first page to load.
 */
private const val STARTING_KEY = 1
