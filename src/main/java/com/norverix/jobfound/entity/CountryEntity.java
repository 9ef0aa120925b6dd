/*
 * Declares no members of its own and takes everything from AddressEntity.
 */
package com.norverix.jobfound.entity;

public class CountryEntity extends AddressEntity{
}
