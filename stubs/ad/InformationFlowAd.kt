// Stand-in for the ad SDK, which is not rebuilt here: it shows no ad.
package ad

import android.view.View

object InformationFlowAd {
    fun show(container: View) {
        container.visibility = View.GONE
    }
}
