// Play services api exceptions under the renamed package apierrors.
package apierrors

typealias ApiError = com.google.android.gms.common.api.ApiException
typealias ResolvableApiError = com.google.android.gms.common.api.ResolvableApiException
