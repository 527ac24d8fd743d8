package ir.bridavex.standardcomponent.view

import android.app.Service
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.popup.main.MainPopupAdapter
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.getScreenHeight
import ir.bridavex.standardcomponent.utils.getScreenWidth
import ir.bridavex.standardcomponent.utils.locateView
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showDimForPopup

class PopupComponent {

    var menuPopupWindow: PopupWindow? = null

    /**
     * Places the popup at the chosen corner of anchorView, flipping or shifting it to stay on
     * screen. xOffsetAdded and yOffsetAdded are added after those checks, so they can push it past
     * the edges.
     */
    fun showPopup(
        anchorView: View,
        itemList: ArrayList<MainPopupModel>,
        xOffsetAdded: Int = 0,
        yOffsetAdded: Int = 0,
        dimAmount: Float = 0.3F,
        anchorLocationType: LocationType = LocationType.BOTTOM_LEFT
    ) {
        // Inflated with no parent, so the popup's WRAP_CONTENT size decides the content bounds.
        val popupView =
            (anchorView.context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.popup_main, null)
        // The focusable flag lets the popup take key input such as back.
        menuPopupWindow =
            PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        val parent = popupView.findViewById<RelativeLayoutComponent>(R.id.parent)!!
        val itemRV = popupView.findViewById<RecyclerViewComponent>(R.id.itemRV)!!

        parent.background = customDrawable(
            ContextCompat.getColor(popupView.context, R.color.card_primary),
            12F.dp,
            12F.dp,
            12F.dp,
            12F.dp,
            true,
            ContextCompat.getColor(popupView.context, R.color.card_secondary),
            1f.dp
        )

        val mainPopupAdapter = MainPopupAdapter()
        itemRV.adapter = mainPopupAdapter
        itemRV.layoutManager = LinearLayoutManager(popupView.context, RecyclerView.VERTICAL, false)
        mainPopupAdapter.submitList(itemList)

        var yOffset: Int
        var xOffset = 0
        // The popup is not laid out before showing, so it is measured here to get the width and
        // height used in the fit checks below.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // determine yOffset
        if (anchorLocationType == LocationType.BOTTOM_LEFT || anchorLocationType == LocationType.BOTTOM_RIGHT) {
            // if popup height exceed screen bounds, will place above anchor view, otherwise will place below anchor view
            if ((menuPopupWindow?.contentView?.measuredHeight.orDefault() + locateView(anchorView).bottom) <= anchorView.context.getScreenHeight())
                // showAsDropDown already places the popup under the anchor, so 0 keeps it there.
                // Example: screen 2000, anchor bottom 1700, popup 500 gives 2000 - 2200 - 8dp, so
                // it lifts by the overflow plus 8dp.
                yOffset = 0
            else
                yOffset =
                    (anchorView.context.getScreenHeight() - (menuPopupWindow?.contentView?.measuredHeight.orDefault() + locateView(
                        anchorView
                    ).bottom)) - 8.dp
        } else {
            // if popup height exceed screen bounds, will place below anchor view, otherwise will place above anchor view
            if ((menuPopupWindow?.contentView?.measuredHeight.orDefault()) > locateView(anchorView).top)
                // Offsets are counted from the anchor's bottom edge. Subtracting the popup height
                // and the anchor height puts the popup's bottom on the anchor's top.
                yOffset = -locateView(anchorView).bottom + 8.dp
            else
                yOffset =
                    -menuPopupWindow?.contentView?.measuredHeight.orDefault() - locateView(
                        anchorView
                    ).height()
        }


        // determine xOffset
        if (anchorLocationType == LocationType.BOTTOM_LEFT || anchorLocationType == LocationType.TOP_LEFT) {
            // if popup width exceed screen bounds, will place popup to right of anchor view (only width of measured popup), otherwise anchor view and popup have simulation left value
            if ((menuPopupWindow?.contentView?.measuredWidth.orDefault() + locateView(anchorView).left) > anchorView.context.getScreenWidth())
                // Shifts left so the popup's right edge sits 8dp inside the screen. Example:
                // screen 1080, popup 400, anchor left 800 gives -120 - 8dp.
                xOffset = (-menuPopupWindow?.contentView?.measuredWidth.orDefault() + anchorView.context.getScreenWidth() - locateView(anchorView).left - 8.dp)
        } else {
            // if popup width exceed screen bounds, will place popup to left of anchor view (right edge of popup will be simulated to right edge of anchor view), otherwise anchor view and popup have simulation right value
            if ((menuPopupWindow?.contentView?.measuredWidth.orDefault()) > locateView(anchorView).right)
                // The else branch uses anchor width minus popup width, which lines up the right
                // edges of the popup and the anchor.
                xOffset = -locateView(anchorView).left + 8.dp
            else
                xOffset =
                    -menuPopupWindow?.contentView?.measuredWidth.orDefault() + locateView(
                        anchorView
                    ).width()
        }

        Log.d("xOffset", "xOffset ::: $xOffset")

        menuPopupWindow?.showAsDropDown(
            anchorView,
            xOffset + xOffsetAdded,
            yOffset + yOffsetAdded
        )
        // The dim is applied after showing, so the popup is already on screen.
        menuPopupWindow?.showDimForPopup(anchorView.context)
    }

    fun dismissPopup() {
        menuPopupWindow?.dismiss()
    }

}
