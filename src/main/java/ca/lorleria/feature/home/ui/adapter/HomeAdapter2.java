/*
 * Builds the home screen's notification list from shared profiles, patient bundles, appointments,
 * pending transfers and delivery orders, and shows it in a RecyclerView. setItems clears and
 * refills one flat List<Object> in a fixed order: a review-and-pay tile, status tiles for each
 * bundle, one grouped pending-profile tile, then appointments, delivery orders and transfers.
 * After that it calls notifyDataSetChanged. View types, holder creation and binding all go to a
 * ViewBinderAdapter, which picks a binder by the item's class. Each binder that takes a listener
 * gets the same HomeListener.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.PatientBundle;
import app.result.SharedProfile;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.delivery.history.OrderUiModel;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.PatBulletin;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.usecase.DeliveryOrderUseCase;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter2 extends RecyclerView.Adapter<BinderViewHolder> {

    /**
     * Set to true once setItems has produced at least one item.
     */
    public Boolean hasItems = false;
    private final ViewBinderAdapter viewBinderAdapter;
    private final List<Object> items;

    public HomeAdapter2(HomeListener listener) {
        // Each binder here handles its own item classes. An item added to items needs a matching
        // binder, or ViewBinderAdapter has nothing to resolve it to.
        viewBinderAdapter = new ViewBinderAdapter()
                .addViewBinder(new GroupedNotificationViewBinder(listener))
                .addViewBinder(new ProfileStatusViewBinder(listener))
                .addViewBinder(new UpcomingAppointmentBinder(listener))
                .addViewBinder(new PendingTransferViewBinder())
                .addViewBinder(new OrderViewBinder(listener));

        items = new ArrayList<>();
    }

    private boolean hasPendingPrePayBulletin(final List<PatientBundle> bundles) {
        // When the feature flag is off, the answer is false and no bundle is scanned.
        if (!ApiEndpoints.getFeatureFlags().isPrePayArEnabled()){
            return false;
        }


        for (final PatientBundle bundle : bundles) {
            for (final PatBulletin bulletin : bundle.getBulletins()) {
                // The type is compared with the literal, ignoring case. The first match across all
                // bundles returns true, so a single bulletin is enough for the tile.
                if (bulletin.getBulletinType().equalsIgnoreCase("PrePayARAccountReadyToPay")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setItems(final List<SharedProfile> profiles,
                         final List<PatientBundle> bundles,
                         final List<UpcomingAppointment> appointments,
                         final List<PendingTransfer> transfers,
                         final List<OrderUiModel> deliveryOrders) {

        // The list is rebuilt from scratch on every call, so tiles from an earlier call never
        // remain.
        items.clear();


        // A null bundles list skips every bundle-based tile. Appointments and transfers have no
        // such check and must be non-null.
        if (bundles != null && hasPendingPrePayBulletin(bundles)) {
            items.add(new ProfileStatusItem(ProfileStatusType.REVIEW_AND_PAY));
        }


        if (bundles != null && !bundles.isEmpty()) {
            List<String> profileNames = new ArrayList<>();
            // The count is taken before the loop so each bundle knows whether to join a grouped
            // tile. It counts bundles whose link is submitted or in review and matches some
            // profile's dependent id. Example: two such bundles give adtCount 2, so both names go
            // into profileNames and one PROFILE_PENDING tile is added; with only one, that bundle
            // gets its own SUBMITTED tile. profiles must be non-null here whenever bundles is
            // non-empty.
            final long adtCount = bundles.stream().filter(HomeAdapter2::isBundleAdtSubmittedOrInReview)
                    .filter(b -> profiles.stream().anyMatch(p -> b.getPatientLink().matchesDependentId(p.getDependentId())))
                    .count();

            for (final PatientBundle bundle : bundles){
                final PatientLink link = bundle.getPatientLink();
                final Patient patient = bundle.getPatient();
                // The first profile whose dependent id matches the link wins. A bundle with no
                // matching profile adds no tile at all.
                final SharedProfile
                        profile = profiles.stream()
                        .filter(sharedProfile -> link.matchesDependentId(sharedProfile.getDependentId()))
                        .findFirst()
                        .orElse(null);


            if (profile != null) {
                // For a dependent link, the matched profile is cast to Dependent. Such a profile
                // must really be a Dependent, or the cast throws. For any other link dependentName
                // stays null.
                final String dependentName = link.isDependent() ? ((Dependent) profile).getFullName() : null;

                if (patient != null) {
                    // This check runs apart from the status chain below, so one bundle can yield
                    // both an identity tile and a status tile.
                    if (patient.getRequiresIdentityVerification() && (link.isLinked() || link.isRegistrationInProgress())) {
                        items.add(new ProfileStatusItem(ProfileStatusType.IDENTITY_VALIDATION_REQUIRED, patient.getFullName(), bundle));
                    }
                }

                // In this chain, submitted-or-in-review is tested before failed, and failed before
                // pending or mismatched data. So each bundle adds at most one status tile from it.
                if (link.isAdtSubmittedOrInReview()){
                    // several submitted profiles are grouped into one notification tile
                    if (adtCount > 1) {
                        if (dependentName != null) {
                            profileNames.add(dependentName);
                        } else {
                            // A profile that is not a dependent has no dependentName, so its own
                            // full name is grouped instead.
                            profileNames.add(profile.getFullName());
                        }
                    } else {
                        items.add(new ProfileStatusItem(ProfileStatusType.SUBMITTED, dependentName, bundle));
                    }
                } else if (link.isFailed()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.FAILED, dependentName, bundle));
                } else if (link.isRegistrationPending() || link.getHasMismatchedData()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.PARTIAL_INFORMATION, dependentName, bundle));
                }
            }
        }

            // All grouped names go into one tile. It comes after every per-bundle tile.
            if (!profileNames.isEmpty()){
                items.add(new GroupedNotificationTileData(NotificationTileType.PROFILE_PENDING, profileNames));
            }
        }

    // More than one appointment collapses into one APPOINTMENT tile. A single one is added as
    // itself so its own binder renders it, and an empty list adds nothing.
    if (appointments.size() > 1) {
        items.add(new GroupedNotificationTileData(NotificationTileType.APPOINTMENT, null, appointments));
    } else if (appointments.size() == 1) {
        items.add(appointments.get(0));
    }

    // The delivery list may be null or empty, and then it adds nothing. The constructor overloads
    // place the list in a different position for each tile type: third for appointments, fourth
    // for transfers, fifth for delivery orders.
    if (deliveryOrders != null && !deliveryOrders.isEmpty()) {
        if (deliveryOrders.size() > 1) {
            items.add(new GroupedNotificationTileData(
                    NotificationTileType.DELIVERY,
                    null,
                    null,
                    null,
                    deliveryOrders
            ));
        } else {
            items.add(deliveryOrders.get(0));
        }
    }

    // Transfers are grouped the same way as appointments: more than one becomes a TRANSFER_PENDING
    // tile, and exactly one is added as is.
    if (transfers.size() > 1) {
        items.add(new GroupedNotificationTileData(NotificationTileType.TRANSFER_PENDING, null, null, transfers));
    } else if (transfers.size() == 1) {
        items.add(transfers.get(0));
    }

        if (!items.isEmpty()) {
            hasItems = true;
        }

    // A full rebind is needed because the list is replaced wholesale with no diff.
    notifyDataSetChanged();
}

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's class through viewBinderAdapter. onCreateViewHolder
        // hands that same type back to it, so both must use the same adapter.
        return viewBinderAdapter.getItemViewType(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BinderViewHolder holder, int position) {
        viewBinderAdapter.bindViewHolder(holder, items.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return viewBinderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    /**
     * A static helper so the stream in setItems can filter with a method reference.
     */
    private static boolean isBundleAdtSubmittedOrInReview(PatientBundle item) {
        PatientLink pl = item.getPatientLink();
        return pl.isAdtSubmittedOrInReview();
    }

    /**
     * Callbacks that the home binders call on user actions. One instance is shared by every binder
     * that takes a listener.
     */
    public interface HomeListener {
        void onAddPatient();
        void onPatientLinkCancel(PatientLink link);
        void onPatientLinkClick(PatientLink link);

        void onPatientLinkRetry(PatientLink link);
        void onPatientSelected(String profileId, boolean isClientProfile, Patient patient);
        void onMessageClick(String link);
        void onBannerClick(DeliveryOrderUseCase.DeliveryOrderDetail orderDetail);
        void onLinkedPatientClick(String profileId, String patientId);
    }
}
