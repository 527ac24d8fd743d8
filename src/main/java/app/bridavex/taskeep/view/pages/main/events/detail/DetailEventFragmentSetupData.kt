package app.bridavex.taskeep.view.pages.main.events.detail

/**
 * Suspends for as long as the detail flow emits; each emission goes to DetailEventCollector.
 */
internal suspend fun DetailEventFragment.observeEventDetail() {
    eventViewModel.getEventDetail(itemId).collect(
        DetailEventCollector(this)
    )
}
