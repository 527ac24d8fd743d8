package app.bridavex.taskeep.view.pages.main.tasks.archive
