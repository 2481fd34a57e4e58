/*
 * Binds the pay view layout to typed fields: a cover image, a buy container with its text, and two
 * price views, one of them a PlayerDelPriceTextView. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, and hands it to bind. bind looks up all five children in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;
import zjol.com.cn.player.ui.widget.PlayerDelPriceTextView;

public final class ModulePlayerPayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final PlayerDelPriceTextView priceCount;

  @NonNull
  public final TextView priceOrigin;

  private ModulePlayerPayViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout buyLayout, @NonNull TextView buyText,
      @NonNull PlayerDelPriceTextView priceCount, @NonNull TextView priceOrigin) {
    this.rootView = rootView;
    this.cover = cover;
    this.buyLayout = buyLayout;
    this.buyText = buyText;
    this.priceCount = priceCount;
    this.priceOrigin = priceOrigin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching happens in the next step. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_player_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerPayViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order decides which view is reported. If both tv_buy and tv_price_origin are missing, id
    // holds tv_buy when the break fires, so that name appears in the message.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      // findViewById returns the type declared by the variable. A view with this id but of another
      // class therefore fails with ClassCastException and never reaches the null check.
      PlayerDelPriceTextView priceCount = rootView.findViewById(id);
      if (priceCount == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView priceOrigin = rootView.findViewById(id);
      if (priceOrigin == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new ModulePlayerPayViewBinding((RelativeLayout) rootView, cover, buyLayout, buyText,
          priceCount, priceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
