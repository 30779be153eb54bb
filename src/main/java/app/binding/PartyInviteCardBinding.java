/*
 * Binds the party invite card layout, a RelativeLayout root holding two ImageViews, four TextViews
 * and a plain View, each kept in a final field. inflate inflates the layout and defers to bind.
 * bind looks up each child in a fixed order and constructs the binding only once all seven are
 * found; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class PartyInviteCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final TextView tvJoinParty;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyNo;

  @NonNull
  public final TextView tvPartyUserNum;

  @NonNull
  public final View viewStroke;

  public PartyInviteCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPeople, @NonNull TextView tvJoinParty,
      @NonNull TextView tvPartyName, @NonNull TextView tvPartyNo,
      @NonNull TextView tvPartyUserNum, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPeople = ivPeople;
    this.tvJoinParty = tvJoinParty;
    this.tvPartyName = tvPartyName;
    this.tvPartyNo = tvPartyNo;
    this.tvPartyUserNum = tvPartyUserNum;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent generate layout params for the root,
    // while the returned view stays the card root itself.
    View root = inflater.inflate(R.layout.weiget_party_invite_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyInviteCardBinding bind(@NonNull View rootView) {
    ImageView ivCover = rootView.findViewById(R.id.iv_cover);
    // Holds the binding name of the first child found missing. Ids are checked in declaration
    // order, so with both iv_people and view_stroke absent the message names ivPeople.
    String missingId;
    if (ivCover != null) {
      ImageView ivPeople = rootView.findViewById(R.id.iv_people);
      if (ivPeople != null) {
        TextView tvJoinParty = rootView.findViewById(R.id.tv_join_party);
        if (tvJoinParty != null) {
          TextView tvPartyName = rootView.findViewById(R.id.tv_party_name);
          if (tvPartyName != null) {
            TextView tvPartyNo = rootView.findViewById(R.id.tv_party_no);
            if (tvPartyNo != null) {
              TextView tvPartyUserNum = rootView.findViewById(R.id.tv_party_user_num);
              if (tvPartyUserNum != null) {
                // viewStroke is looked up as a plain View, so a view of any type with this id
                // satisfies the check.
                View viewStroke = rootView.findViewById(R.id.view_stroke);
                if (viewStroke != null) {
                  // The root must itself be a RelativeLayout, or the cast throws
                  // ClassCastException.
                  return new PartyInviteCardBinding((RelativeLayout) rootView, ivCover, ivPeople,
                      tvJoinParty, tvPartyName, tvPartyNo, tvPartyUserNum, viewStroke);
                }
                missingId = "viewStroke";
              } else {
                missingId = "tvPartyUserNum";
              }
            } else {
              missingId = "tvPartyNo";
            }
          } else {
            missingId = "tvPartyName";
          }
        } else {
          missingId = "tvJoinParty";
        }
      } else {
        missingId = "ivPeople";
      }
    } else {
      missingId = "ivCover";
    }
    // Reached only when a lookup failed. The message ends with the camelCase binding name, e.g.
    // "tvPartyNo" for tv_party_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
