package com.norverix.jobfound.entity;

/**
 * Stands in for the app's missing ProvinceEntity: used only as a type by the address contracts.
 */
public class ProvinceEntity extends AddressEntity {
}
