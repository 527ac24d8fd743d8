package app.bridavex.taskeep.view.pages.main.events.create

/**
 * Collector routine: collects the `workGroupFeatureAccess` flow and pushes the result down a
 * [CheckAccessCollector].
 */
internal class CheckAccessRoutine(
    private val fragment: CreateEventFragment,
) {
    /**
     * Suspends for as long as the flow keeps emitting; each emission is handled in order by one
     * collector instance.
     */
    suspend fun run() {
        fragment.workGroupViewModel.workGroupFeatureAccess()
            .collect(CheckAccessCollector(fragment))
    }
}
