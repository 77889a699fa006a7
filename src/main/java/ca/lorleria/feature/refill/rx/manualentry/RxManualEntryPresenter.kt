/*
 * Drives a screen where a prescription number is typed in by hand and sent off as a refill. The
 * number is validated, the patient's last name and birth date come from either the signed-in user
 * or a dependent profile, and a store is chosen; submitRefill then hands all of these to a
 * ManualEntryRefiller. lastName, selectedDate, rxNum and selectedStore are filled by separate
 * calls and only read when submitting. onTakeView must run before submitRefill or onDropView,
 * since it creates the submitter they dereference with !!.
 */
package ca.lorleria.feature.refill.rx.manualentry

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.User
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AnonymousRxUseCase
import ca.lorleria.usecase.GetStore
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.RxFormatter
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber

class RxManualEntryPresenter @Inject constructor(
  private val userManager: UserSession,
  private val getProfiles: GetUserProfileUseCase,
  private val getAnonymousRxs: AnonymousRxUseCase,
  private val getStores: GetStore,
  private val addRxToCart: AddRefillToCartUseCase,
  @param:Named("dependentId") private var dependentId: String?,
) : ManualEntryPresenterContract.EntryPresenter() {

  private var lastName: String? = null
  private var selectedDate: LocalDate? = null
  private var rxNum = 0
  /**
   * Each operation keeps its own child Job, which is cancelled and replaced on every relaunch, so
   * only the latest request of that kind updates the view.
   */
  private var profileJob: Job = Job(job)
  private var storeJob: Job = Job(job)
  private var submitJob: Job = Job(job)
  private var submitter: ManualEntryRefiller? = null
  private var selectedStore: Store? = null

  override fun onTakeView(view: ManualEntryPresenterContract.ManualEntryView) {
    submitter = ManualEntryRefiller(view, addRxToCart, getAnonymousRxs)
  }

  override fun onDropView() {
    submitter!!.clearView()
  }

  override fun onRxNumberEntered(rxNumber: String) {
    if (!hasView()) return

    // A rejected number returns here, so toInt below runs only on input that passed validation.
    if (applyRxNumber(rxNumber)) return

    rxNum = rxNumber.toInt()
    // With no store chosen yet, the user is sent to pick one instead of submitting.
    selectedStore?.let { submitRefill(it) } ?: view.openPharmacySelection()
  }

  private fun applyRxNumber(rxNumber: String): Boolean {
    val rxNumberError = RxFormatter.validateRxNumber(rxNumber)

    if (hasView()) {
      if (rxNumberError != null) {
        view.showInputError(rxNumberError)
      } else {
        view.hideInputError()
      }
    }

    // True means the number was rejected, the reverse of an "is valid" flag.
    return rxNumberError != null
  }

  override fun onChangePharmacyClicked() {
    if (!hasView()) return

    view.openPharmacySelection()
  }

  /**
   * Called when the user enters a valid prescription number and a store is selected.
   */
  fun submitRefill(store: Store) {
    if (!hasView()) return

    // Cancelling the earlier submission stops repeated taps from running two submits at once.
    submitJob.cancel()
    submitJob = launch(CoroutineErrors.createDefaultHandler()) {
      submitter!!.submit(store, rxNum, lastName, selectedDate)
    }
  }

  override fun onDependentClicked() {
    if (!hasView()) return

    view.openChangeProfile(dependentId)
  }

  override fun loadDependentProfile() {
    // Throws if no user is signed in.
    val user = userManager.currentUser!!

    profileJob.cancel()
    profileJob = launch(CoroutineErrors.createDefaultHandler()) {
      // The profile and the profile count are fetched concurrently and both awaited before the
      // view is touched.
      val profileQuery = async { getUserProfile(dependentId, user) }
      val profileCount = async { getProfileCount() }

      val profile = profileQuery.await()
      val count = profileCount.await()

      // The view may have been dropped while the two requests ran.
      if (!hasView()) return@launch

      // Animal profiles use the account holder's birth date and last name
      val dateOfBirth = if (profile.personType == DependentType.ANIMAL) {
        val dateTime = DateTimeUtils.parseInZone(user.getDateOfBirth(), ZoneId.systemDefault().toString())
        lastName = user.getLastName()
        dateTime
      } else {
        val dateTime = DateTimeUtils.parseInZone(profile.dateOfBirth, ZoneId.systemDefault().toString())
        lastName = profile.lastName
        dateTime
      }

      // A birth date that fails to parse leaves selectedDate null, and that null is passed on to
      // submit.
      selectedDate = dateOfBirth?.toLocalDate()

      view.showProfileCount(count)
      view.showPatientName(profile.firstName, profile.lastName, profile.nickname)
      view.setNotFoundVisible(false)
    }
  }

  override fun onStoreSelected(storeId: String) {
    if (!hasView()) return

    view.setNotFoundVisible(false)
    view.setLoading(true)

    storeJob.cancel()
    // Cleared before loading, so a submit during the load, or after a failed one, opens pharmacy
    // selection rather than using the old store.
    selectedStore = null
    storeJob = launch(createErrorHandler()) {
      val store = getStores.getStore(storeId, true)

      if (!hasView()) return@launch

      view.setLoading(false)
      selectedStore = store

      view.showStore(store)
      view.setContinueButtonText(true)
    }
  }

  override fun onDependentChanged(dependentId: String) {
    this.dependentId = dependentId
    loadDependentProfile()
  }

  private fun createErrorHandler(): CoroutineExceptionHandler {
    // On failure, the spinner is hidden and the continue button is reset to its no-store text.
    return CoroutineErrors.createExceptionHandler { _, error ->
      Timber.e(error)

      if (hasView()) {
        view.setLoading(false)
        view.setContinueButtonText(false)
      }
    }
  }

  private suspend fun getProfileCount() = getProfiles.getProfiles(true).size

  private suspend fun getUserProfile(dependentId: String?, user: User) = when {
    // A null or blank id means the account holder's own User serves as the profile.
    dependentId.isNullOrBlank() -> user
    else -> getProfiles.getProfile(dependentId, true)
  }

}
