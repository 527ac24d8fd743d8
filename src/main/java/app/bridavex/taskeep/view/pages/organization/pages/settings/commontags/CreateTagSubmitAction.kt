/*
 * Submit callback of the create-tag sheet. It first checks that no request is already running and
 * that the network is up. It then launches a coroutine in the fragment's lifecycle scope that
 * collects the view model's create flow into a CreateTagResultCollector.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.toHexColor

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

// Sends the create-tag request unless one is already in progress.
class CreateTagSubmitAction(val createBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>, private val fragment: OrganizationCommonTagsFragment) : Function2<String, Int?, Unit> {
    override fun invoke(title: String, color: Int?) {
        // A missing sheet, binding or button counts as not loading, because orFalse turns the null
        // into false.
        if (!createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                // Collection is tied to the fragment's lifecycle scope and is cancelled with it.
                fragment.lifecycleScope.launch {
                    // A null color goes through orDefault before the hex conversion.
                    fragment.tagViewModel.createTag(CreateTagBodyModel(title, color.orDefault().toHexColor(true))).collect(CreateTagResultCollector(createBottomSheet, fragment))
                }
            }
        }
    }
}
