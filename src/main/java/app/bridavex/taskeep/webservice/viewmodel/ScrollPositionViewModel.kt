/*
 * Keeps scroll offset, sort choice and search text in memory while the ViewModel lives.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ScrollPositionViewModel @Inject constructor() : ViewModel() {
    var scrollY: Int = 0
    var sortType: Int = 0
    var searchText: String = ""
}
