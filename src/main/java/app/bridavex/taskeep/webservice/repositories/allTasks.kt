package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.FilterTaskBodyModel

// The requested page is written into the shared filter model before each request.
suspend fun TaskRepository.allTasks(
    filterTaskBodyModel: FilterTaskBodyModel,
    pageNumber: Int,
) = apiService.allFilteredTasks(
    filterTaskBodyModel.apply {
        // apply mutates the caller's object, so its pageNumber stays at this page after the call
        // returns.
        this.pageNumber = pageNumber
    }
)
