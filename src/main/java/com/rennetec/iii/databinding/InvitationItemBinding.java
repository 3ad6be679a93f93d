/*
 * Wraps the views of the invitation item card in one object, with a typed field for each child
 * view. inflate builds the layout and, if asked, adds it to a parent, then delegates to bind. bind
 * looks up thirteen children by id in a fixed order and stops at the first missing one with an
 * exception that names it. The root card is held twice, as the private root and as the public
 * invitationItemRootCard field, and both refer to the same object. Every public field is non-null
 * in any returned instance.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class InvitationItemBinding implements ViewBinding {
  /**
   * The inflated top-level card, returned by getRoot; bind casts the given view to CardView, so
   * the layout must start with one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView invitationIItemExpand;

  @NonNull
  public final Button invitationItemAccept;

  @NonNull
  public final TextView invitationItemDateInvited;

  @NonNull
  public final TextView invitationItemExpiration;

  @NonNull
  public final TextView invitationItemExpirationtext;

  @NonNull
  public final TextView invitationItemInvitedBy;

  @NonNull
  public final TextView invitationItemInvitedByText;

  @NonNull
  public final LinearLayout invitationItemMoreLayout;

  @NonNull
  public final TextView invitationItemProfile;

  @NonNull
  public final TextView invitationItemProfileText;

  @NonNull
  public final TextView invitationItemReach;

  @NonNull
  public final Button invitationItemReject;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView invitationItemRootCard;

  @NonNull
  public final TextView invitationItemTitle;

  /**
   * Private, and reached only from bind once every lookup has succeeded; it assigns the fields and
   * does no validation.
   */
  private InvitationItemBinding(@NonNull CardView rootView, @NonNull ImageView invitationIItemExpand,
      @NonNull Button invitationItemAccept, @NonNull TextView invitationItemDateInvited,
      @NonNull TextView invitationItemExpiration, @NonNull TextView invitationItemExpirationtext,
      @NonNull TextView invitationItemInvitedBy, @NonNull TextView invitationItemInvitedByText,
      @NonNull LinearLayout invitationItemMoreLayout, @NonNull TextView invitationItemProfile,
      @NonNull TextView invitationItemProfileText, @NonNull TextView invitationItemReach,
      @NonNull Button invitationItemReject, @NonNull CardView invitationItemRootCard,
      @NonNull TextView invitationItemTitle) {
    this.rootView = rootView;
    this.invitationIItemExpand = invitationIItemExpand;
    this.invitationItemAccept = invitationItemAccept;
    this.invitationItemDateInvited = invitationItemDateInvited;
    this.invitationItemExpiration = invitationItemExpiration;
    this.invitationItemExpirationtext = invitationItemExpirationtext;
    this.invitationItemInvitedBy = invitationItemInvitedBy;
    this.invitationItemInvitedByText = invitationItemInvitedByText;
    this.invitationItemMoreLayout = invitationItemMoreLayout;
    this.invitationItemProfile = invitationItemProfile;
    this.invitationItemProfileText = invitationItemProfileText;
    this.invitationItemReach = invitationItemReach;
    this.invitationItemReject = invitationItemReject;
    this.invitationItemRootCard = invitationItemRootCard;
    this.invitationItemTitle = invitationItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the card is inflated without a container's layout parameters
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the card for that parent
    // while leaving the decision to add it to the branch below.
    View root = inflater.inflate(R.layout.invitation_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even after the card has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static InvitationItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Before each lookup id is set to the view being sought, so a break keeps the failing id. For
    // example, with every view up to invitationItemProfile present but invitationItemProfileText
    // absent, control leaves with id equal to R.id.invitationItemProfileText.
    missingId: {
      id = R.id.invitationIItemExpand;
      ImageView invitationIItemExpand = (ImageView) rootView.findViewById(id);
      if (invitationIItemExpand == null) {
        break missingId;
      }

      id = R.id.invitationItemAccept;
      Button invitationItemAccept = (Button) rootView.findViewById(id);
      if (invitationItemAccept == null) {
        break missingId;
      }

      id = R.id.invitationItemDateInvited;
      TextView invitationItemDateInvited = (TextView) rootView.findViewById(id);
      if (invitationItemDateInvited == null) {
        break missingId;
      }

      id = R.id.invitationItemExpiration;
      TextView invitationItemExpiration = (TextView) rootView.findViewById(id);
      if (invitationItemExpiration == null) {
        break missingId;
      }

      id = R.id.invitationItemExpirationtext;
      TextView invitationItemExpirationtext = (TextView) rootView.findViewById(id);
      if (invitationItemExpirationtext == null) {
        break missingId;
      }

      id = R.id.invitationItemInvitedBy;
      TextView invitationItemInvitedBy = (TextView) rootView.findViewById(id);
      if (invitationItemInvitedBy == null) {
        break missingId;
      }

      id = R.id.invitationItemInvitedByText;
      TextView invitationItemInvitedByText = (TextView) rootView.findViewById(id);
      if (invitationItemInvitedByText == null) {
        break missingId;
      }

      id = R.id.invitationItemMoreLayout;
      LinearLayout invitationItemMoreLayout = (LinearLayout) rootView.findViewById(id);
      if (invitationItemMoreLayout == null) {
        break missingId;
      }

      id = R.id.invitationItemProfile;
      TextView invitationItemProfile = (TextView) rootView.findViewById(id);
      if (invitationItemProfile == null) {
        break missingId;
      }

      id = R.id.invitationItemProfileText;
      TextView invitationItemProfileText = (TextView) rootView.findViewById(id);
      if (invitationItemProfileText == null) {
        break missingId;
      }

      id = R.id.invitationItemReach;
      TextView invitationItemReach = (TextView) rootView.findViewById(id);
      if (invitationItemReach == null) {
        break missingId;
      }

      id = R.id.invitationItemReject;
      Button invitationItemReject = (Button) rootView.findViewById(id);
      if (invitationItemReject == null) {
        break missingId;
      }

      // The root needs no lookup and can't be missing, so id is not updated here. The cast throws
      // ClassCastException before the title lookup if the root is not a CardView.
      CardView invitationItemRootCard = (CardView) rootView;

      id = R.id.invitationItemTitle;
      TextView invitationItemTitle = (TextView) rootView.findViewById(id);
      if (invitationItemTitle == null) {
        break missingId;
      }

      // The root is cast to CardView again; the cast just above has already shown that it
      // succeeds.
      return new InvitationItemBinding((CardView) rootView, invitationIItemExpand,
          invitationItemAccept, invitationItemDateInvited, invitationItemExpiration,
          invitationItemExpirationtext, invitationItemInvitedBy, invitationItemInvitedByText,
          invitationItemMoreLayout, invitationItemProfile, invitationItemProfileText,
          invitationItemReach, invitationItemReject, invitationItemRootCard, invitationItemTitle);
    }
    // getResourceName converts the stored id into its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
